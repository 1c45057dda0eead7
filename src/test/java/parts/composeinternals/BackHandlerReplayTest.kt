/*
 * Composes two StateChangeInvoker calls in a ComponentActivity, one enabled and one disabled, each
 * with its own increment. A back press is then fired through the activity's dispatcher. The sum
 * shows which handlers ran: 1 means only the enabled one, while 10 or 11 would mean the disabled
 * one ran.
 */
package parts.composeinternals

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StateChangeInvoker

/** The back handler's replay lambda: composed enabled it takes the back press, composed disabled it does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackHandlerReplayTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

  @Test
  fun theBackHandlerTakesBackOnlyWhileEnabled() {
    var backs = 0
    activity.setContent {
      StateChangeInvoker(true, { backs++ }, 0, 0).invoke(currentComposer, 0)
      StateChangeInvoker(false, { backs += 10 }, 0, 0).invoke(currentComposer, 0)
    }
    // Idling the main looper lets composition run before back is pressed.
    shadowOf(Looper.getMainLooper()).idle()
    activity.onBackPressedDispatcher.onBackPressed()
    assertEquals(1, backs)
  }
}
