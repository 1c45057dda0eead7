package unnamed

import android.view.Window
import androidx.annotation.RequiresApi
import com.squareup.android.activity.ActivityListener
import com.squareup.workflow1.LifecycleWorker

/**
 * While it runs (the PIN pad, on Android 12 and newer), other apps' overlay windows are hidden over the activity
 * resumed when it started, and shown again when it stops. [activities] is the app's [ActivityListener]. Written
 * from its caller.
 */
@RequiresApi(31)
class DisableSystemOverlaysWorker(private val activities: CrossDataSource) : LifecycleWorker() {
  private var window: Window? = null

  override fun onStarted() {
    window = (activities as ActivityListener).resumedActivity?.window?.also { it.setHideOverlayWindows(true) }
  }

  override fun onStopped() {
    window?.setHideOverlayWindows(false)
    window = null
  }
}
