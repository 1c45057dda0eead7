package unnamed

import com.squareup.android.activity.ActivityListener
import com.squareup.workflow1.LifecycleWorker

/**
 * While the PIN pad dialog runs (Android 12, API 31, and later), other apps' overlay windows are
 * hidden over the resumed activity, as WindowFlags does for the payment activity; they come back
 * when it stops. Written from its caller, RealPinPadWorkflow, which passes the activity listener.
 */
class DisableSystemOverlaysWorker(private val activities: CrossDataSource) : LifecycleWorker() {
  override fun onStarted() {
    (activities as ActivityListener).resumedActivity?.window?.setHideOverlayWindows(true)
  }

  override fun onStopped() {
    (activities as ActivityListener).resumedActivity?.window?.setHideOverlayWindows(false)
  }
}
