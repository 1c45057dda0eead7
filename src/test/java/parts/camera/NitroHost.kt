package parts.camera

import android.view.View
import com.daltarex.MainActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.core.HybridObject
import nitro.NitroRuntime
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import parts.app.runningReactContext
import parts.rnlibs.surfaceView
import parts.rnlibs.mount as render

/**
 * The app as it starts, with Nitro installed as its JavaScript installs it: MainActivity up and its React host
 * running, the host's "NitroModules" TurboModule taken by name and its install() called; then the hybrid
 * objects JavaScript creates by name and the views it renders.
 */
class NitroHost {
  val activity: ActivityController<MainActivity>
  val context: ReactApplicationContext

  init {
    ShadowChoreographer.setPaused(true)
    activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    context = runningReactContext() as ReactApplicationContext
    val nitro = context.getNativeModule("NitroModules")
    check(nitro is NitroModules && nitro is TurboModule) { "the host's NitroModules module: $nitro" }
    nitro.install()?.let { error("Failed to install Nitro: $it") }
  }

  /** JavaScript's render of a [component] view with [props] (hybrid objects and functions as they are) on the activity's surface. */
  fun mount(component: String, tag: Int, props: ReadableMap): View = render(context, component, tag, props, surface = surfaceView(activity.get()))

  @Suppress("UNCHECKED_CAST")
  fun <T : HybridObject> create(name: String): T = NitroRuntime.createHybridObject(name) as T
}
