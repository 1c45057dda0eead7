package parts.rnlibs

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.facebook.react.bridge.JavaOnlyMap
import com.lorbelor.StripeContainerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Stripe online payments: the StripeContainer that wraps a payment form takes its keyboardShouldPersistTaps
// prop through the tree's delegate for it; with taps not persisting (the prop false, or null, which the delegate
// reads as false) a tap on the container lets go of the focused field; with it set the field keeps its focus.
@RunWith(RobolectricTestRunner::class)
class StripeContainerTest {
  @Test
  fun tapReleasesFocusUnlessTapsPersist() {
    val context = startedApp()
    assertEquals(listOf(true, false, false), listOf(true, null, false).mapIndexed { i, persist ->
      // As JavaScript renders it on the started app's surface, its view manager found by name in the running host.
      val container = mount(context, "StripeContainer", 2 + 2 * i, JavaOnlyMap.of("keyboardShouldPersistTaps", persist), index = i) as StripeContainerView
      val field = EditText(container.context).also { container.addView(it) }
      field.requestFocus()
      val now = SystemClock.uptimeMillis()
      container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
      field.hasFocus()
    })
  }
}
