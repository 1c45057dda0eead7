package unnamed

import android.view.MotionEvent
import android.view.Window

/**
 * The window callback that `ActivityTouchTracker` puts in front of an activity's own: every call goes
 * on to the callback the window had, and each touch event first goes to the tracker's filter, which
 * records it. Written from that caller. The filter flags a down event that is older than the last
 * move it recorded (an event out of order); a flagged event is intercepted, consumed here and not
 * passed on, the one thing the filter's result can tell this callback.
 */
class TouchInterceptingCallback(
  private val delegate: Window.Callback,
  private val interceptor: (MotionEvent) -> Boolean,
) : Window.Callback by delegate {
  override fun dispatchTouchEvent(event: MotionEvent): Boolean =
    interceptor(event) || delegate.dispatchTouchEvent(event)
}
