package parts.uimarket

import android.os.Looper
import android.view.MotionEvent
import android.view.View.MeasureSpec
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.squareup.marin.widgets.MarinSwitch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Marin switch: its ball dragged slowly settles on the side of the track's middle it is let go on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarinSwitchTest {
  private val switch = MarinSwitch(RuntimeEnvironment.getApplication()).apply {
    FrameLayout(context).addView(this)
    // 56 x 48 dp at mdpi: a 24 dp ball with 8 dp of focus offset each side leaves 16 px of travel.
    measure(MeasureSpec.makeMeasureSpec(56, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(48, MeasureSpec.EXACTLY))
    layout(0, 0, 56, 48)
  }

  /** Down on the ball at x 20, past the touch slop, then [moveBy] on, a second between events. */
  private fun drag(moveBy: Float) {
    var time = 0L
    fun send(action: Int, x: Float) {
      switch.onTouchEvent(MotionEvent.obtain(0, time, action, x, 24f, 0))
      time += 1000
    }
    val pastSlop = 21f + ViewConfiguration.get(switch.context).scaledTouchSlop
    send(MotionEvent.ACTION_DOWN, 20f)
    send(MotionEvent.ACTION_MOVE, pastSlop)
    send(MotionEvent.ACTION_MOVE, pastSlop + moveBy)
    send(MotionEvent.ACTION_UP, pastSlop + moveBy)
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun aDragPastTheMiddleChecksItAndOneShortOfItGoesBack() {
    drag(11f)
    assertTrue(switch.isChecked)
    switch.setCheckedNoAnimation(false)
    drag(5f)
    assertFalse(switch.isChecked)
  }
}
