package parts.uimarket

import android.view.View.MeasureSpec
import com.squareup.ui.StarGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PIN pad's stars: one a digit, never more than the PIN's expected length, scaled down to fit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StarGroupTest {
  private val stars = StarGroup(RuntimeEnvironment.getApplication(), null).apply {
    starRadius = 10
    starGap = 8
    expectedStarCount = 4
  }

  @Test
  fun noMoreStarsThanThePinHasDigits() {
    stars.setStarCount(4)
    assertEquals(4, stars.getStarCount())
    assertThrows(IllegalStateException::class.java) { stars.setStarCount(5) }
    assertEquals(4, stars.getStarCount())
  }

  @Test
  fun theRowTakesItsWidthOrShrinksToTheRoomGiven() {
    // Four stars of radius 10 with gaps of 8, and one diameter of margin each side.
    stars.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST))
    assertEquals(144, stars.measuredWidth)
    assertEquals(36, stars.measuredHeight)
    stars.measure(MeasureSpec.makeMeasureSpec(72, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST))
    assertEquals(72, stars.measuredWidth)
  }
}
