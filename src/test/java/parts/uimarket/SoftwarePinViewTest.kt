/*
 * Inflates the software PIN pad layout, attaches recording callbacks, and lays the view out at 300
 * by 600 so taps land at real coordinates. A key is hit by sending down and up touch events at the
 * centre of its cell in a 4-row by 3-column grid. Each callback appends a string, so a test
 * compares the whole sequence of events in order. The bottom-left and bottom-right keys change
 * meaning with the button states set on the view. The close and accessibility buttons are clicked
 * directly.
 */
package parts.uimarket

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.squareup.padlock.Padlock
import com.squareup.pinpad.dialog.SoftwarePinView
import com.squareup.sdk.mobilepayments.builder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Digit
import unnamed.PinPadCallbacks

/** The software PIN pad: its layout opens, and each key reports to the pad's callbacks by where it is tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SoftwarePinViewTest {
  /**
   * Shared by both tests, and cleared partway through the first so its second assertion sees only
   * later events.
   */
  private val events = mutableListOf<String>()
  private val callbacks = object : PinPadCallbacks {
    override fun onSubmit() { events += "submit" }
    override fun pinAccessibilityClicked() { events += "accessibility" }
    override fun pinCancelClicked() { events += "cancel" }
    override fun pinClearClicked() { events += "clear" }
    override fun pinDigitEntered(digit: Digit) { events += "digit ${digit.value}" }
    override fun pinSkipClicked() { events += "skip" }
    override fun windowFocusLost() { events += "focus lost" }
  }

  private val view = (LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.software_pin_pad, null) as SoftwarePinView).apply {
    setListener(callbacks)
    // Measuring and laying out give the keypad a real size. tap divides that size into cells, so
    // without it every tap would land at 0,0.
    measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
    layout(0, 0, measuredWidth, measuredHeight)
  }
  private val keypad = view.findViewById<Padlock>(R.id.keypad)!!

  /** Taps the key in [row] and [column] of the 4 by 3 keypad. */
  private fun tap(row: Int, column: Int) {
    // Cell centre: for column 1 on a keypad 300px wide, x = 300 × 1.5 / 3 = 150.
    val x = keypad.width * (column + 0.5f) / 3
    // For row 3 on a keypad 400px tall, y = 400 × 3.5 / 4 = 350, the middle of the bottom row.
    val y = keypad.height * (row + 0.5f) / 4
    val time = SystemClock.uptimeMillis()
    // Both events share the same down time and position, and the up event follows 10ms later.
    keypad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    keypad.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
  }

  @Test
  fun keysReportTheirDigitsAndActions() {
    tap(0, 0)
    tap(1, 1)
    tap(3, 1)
    tap(2, 2)
    // Row-major positions: (0,0) is 1, (1,1) is 5, (2,2) is 9, and the bottom middle is 0.
    assertEquals(listOf("digit 1", "digit 5", "digit 0", "digit 9"), events)

    events.clear()
    // Clear and submit only act in their enabled states.
    tap(3, 0)
    tap(3, 2)
    view.setPinPadLeftButtonState(Padlock.PinPadLeftButtonState.CLEAR)
    view.setPinPadRightButtonState(Padlock.PinPadRightButtonState.CHECK_VALID)
    tap(3, 0)
    tap(3, 2)
    view.setPinPadLeftButtonState(Padlock.PinPadLeftButtonState.CANCEL)
    view.setPinPadRightButtonState(Padlock.PinPadRightButtonState.SKIP_ENABLED)
    // In the CANCEL and SKIP_ENABLED states, the same two keys report cancel and skip.
    tap(3, 0)
    tap(3, 2)
    // The close button reports cancel as well, giving the second cancel in the list.
    view.findViewById<View>(R.id.pin_close_button)!!.performClick()
    view.findViewById<View>(R.id.pin_accessibility_button)!!.performClick()
    assertEquals(listOf("clear", "submit", "cancel", "skip", "cancel", "accessibility"), events)
  }

  @Test
  fun disabledDigitsTakeNoTaps() {
    // Only the tap made while digits are enabled, row 0 column 1, is recorded.
    view.setDigitsEnabled(false)
    tap(0, 0)
    view.setDigitsEnabled(true)
    tap(0, 1)
    assertEquals(listOf("digit 2"), events)
  }
}
