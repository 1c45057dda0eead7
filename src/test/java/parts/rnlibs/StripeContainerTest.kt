package parts.rnlibs

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.lorbelor.StripeContainerManager
import com.lorbelor.StripeContainerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompositePackage

// C7 (Stripe online payments): the StripeContainer that wraps a payment form takes its keyboardShouldPersistTaps
// prop through the tree's delegate for it; with taps not persisting (the prop false, or null, which the delegate
// reads as false) a tap on the container lets go of the focused field; with it set the field keeps its focus.
@RunWith(RobolectricTestRunner::class)
class StripeContainerTest {
  @Test
  fun tapReleasesFocusUnlessTapsPersist() {
    val context = startedApp() as ReactApplicationContext
    val manager = CompositePackage(4).createViewManagers(context).filterIsInstance<StripeContainerManager>().single()
    val themed = ThemedReactContext(context, context.currentActivity!!, "TastioV2Mobile", 1)
    assertEquals(listOf(true, false, false), listOf(true, null, false).map { persist ->
      val container = ViewEventsContext.createView(manager, 2, themed) as StripeContainerView
      val field = EditText(themed).also { container.addView(it) }
      manager.updateProperties(container, ReactStylesDiffMap(JavaOnlyMap.of("keyboardShouldPersistTaps", persist)))
      field.requestFocus()
      val now = SystemClock.uptimeMillis()
      container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
      field.hasFocus()
    })
  }
}
