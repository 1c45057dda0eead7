package parts.uimarket

import com.squareup.noho.NohoNumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Noho number wheel: a value stays in its range, or wraps round it once wrapping is on and the range is wide enough. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NohoNumberPickerTest {
  private val picker = NohoNumberPicker(RuntimeEnvironment.getApplication()).apply {
    maxValue = 9
    minValue = 2
  }

  @Test
  fun aValueOutsideTheRangeIsClampedWithoutWrapping() {
    picker.value = 12
    assertEquals(9, picker.value)
    assertEquals("9", picker.formattedValue)
    picker.value = 0
    assertEquals(2, picker.value)
    assertThrows(IllegalArgumentException::class.java) { picker.minValue = -1 }
  }

  @Test
  fun aMinimumSetBeforeTheMaximumBecomesTheValue() {
    val picker = NohoNumberPicker(RuntimeEnvironment.getApplication()).apply {
      minValue = 5
      maxValue = 10
    }
    assertEquals(5, picker.value)
    assertEquals("5", picker.formattedValue)
  }

  @Test
  fun aValuePastEitherEndWrapsRoundOnceWrappingIsOn() {
    picker.setWrapSelectorWheel(true)
    picker.value = 10
    assertEquals(2, picker.value)
    picker.value = 1
    assertEquals(9, picker.value)
    // Fewer values than the wheel shows: no wrapping, the value is clamped.
    picker.maxValue = 5
    picker.value = 7
    assertEquals(5, picker.value)
  }
}
