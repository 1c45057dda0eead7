/*
 * Drives the licence scanner module against a resumed MainActivity and checks
 * activity.scanState.prefix to tell whether capture is on. setUp builds the activity and waits for
 * the app's React host to run. It then gives the module its own BridgeReactContext, resumed with
 * that activity. Every configure call idles the main looper before any assertion, so work the
 * module posts to the UI thread has run by then.
 */
package parts.app

import android.os.Looper
import com.daltarex.MainActivity
import com.daltarex.TastioHardwareLicenseScannerModule
import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class LicenseScannerModuleTest {
  private lateinit var activity: MainActivity
  private lateinit var module: TastioHardwareLicenseScannerModule

  @Before fun setUp() {
    // Frames stay paused, so no frame is drawn while the activity starts.
    ShadowChoreographer.setPaused(true)
    // Resumed but not made visible: no frame is drawn (Fabric's frames need the native runtime).
    activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
    // Waits until the app's host has an active instance, so none of its thread work is still
    // running when a test ends.
    runningReactContext()
    val context = BridgeReactContext(RuntimeEnvironment.getApplication())
    context.onHostResume(activity)
    module = TastioHardwareLicenseScannerModule(context)
  }

  private fun configure(enabled: Boolean, epoch: String) {
    module.configure(enabled, epoch)
    uiThreadRuns()
  }

  private fun uiThreadRuns() = shadowOf(Looper.getMainLooper()).idle()

  @Test fun configureTurnsLicenceCaptureOnForAnEpoch() {
    configure(true, "scan-2026:01")
    assertEquals("scan-2026:01", activity.scanState.prefix)
  }

  /**
   * scan-1 turns capture on first. The null prefix afterwards shows that an epoch with a space and
   * a semicolon turns capture off, rather than being ignored.
   */
  @Test fun anEpochOutsideThePatternLeavesCaptureOff() {
    configure(true, "scan-1")
    configure(true, "scan 2; drop")
    assertNull(activity.scanState.prefix)
  }

  /**
   * A false configure and clear() both reset the prefix; clear gets its own idle before the check.
   */
  @Test fun disablingOrClearingTurnsCaptureOff() {
    configure(true, "scan-1")
    configure(false, "scan-1")
    assertNull(activity.scanState.prefix)
    configure(true, "scan-1")
    module.clear()
    uiThreadRuns()
    assertNull(activity.scanState.prefix)
  }
}
