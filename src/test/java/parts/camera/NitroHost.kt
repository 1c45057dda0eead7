package parts.camera

import android.view.View
import com.daltarex.MainActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerRegistry
import com.facebook.react.uimanager.common.UIManagerType
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.core.HybridObject
import nitro.NitroRuntime
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import parts.app.runningReactContext

/**
 * The app as it starts, with Nitro installed as its JavaScript installs it: MainActivity up and its React host
 * running, the host's "NitroModules" TurboModule taken by name and its install() called; then the hybrid
 * objects JavaScript creates by name.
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

  /** The view manager that the running host's UI manager mounts the view named [name] with (from the package list). */
  @Suppress("UNCHECKED_CAST")
  fun viewManager(name: String): ViewManager<View, *> {
    val uiManager = UIManagerHelper.getUIManager(context, UIManagerType.FABRIC) as FabricUIManager
    val registry = FabricUIManager::class.java.getDeclaredField("mViewManagerRegistry").apply { isAccessible = true }
        .get(uiManager) as ViewManagerRegistry
    return registry.get(name) as ViewManager<View, *>
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : HybridObject> create(name: String): T = NitroRuntime.createHybridObject(name) as T
}
