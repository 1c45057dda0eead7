package parts.camera

import android.os.Looper
import com.daltarex.MainActivity
import com.daltarex.MainApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.core.HybridObject
import nitro.NitroRuntime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app running with Nitro installed, as JavaScript finds it: MainActivity's React host, the
 * NitroModules module on its context, and the hybrid objects JavaScript creates by name.
 */
class NitroHost {
  val activity: ActivityController<MainActivity>
  val context: ReactApplicationContext

  init {
    ShadowChoreographer.setPaused(true)
    activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = (RuntimeEnvironment.getApplication() as MainApplication).reactHost as ReactHostImpl
    // The context comes before its JavaScript runtime's holders: install once those are there.
    var installError: String? = "the React context never came"
    for (i in 0 until 100) {
      shadowOf(Looper.getMainLooper()).idle()
      val current = host.currentReactContext as ReactApplicationContext?
      if (current != null) installError = NitroModules(current).install()
      if (installError == null) break
      Thread.sleep(20)
    }
    check(installError == null) { installError!! }
    context = host.currentReactContext as ReactApplicationContext
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : HybridObject> create(name: String): T = NitroRuntime.createHybridObject(name) as T
}
