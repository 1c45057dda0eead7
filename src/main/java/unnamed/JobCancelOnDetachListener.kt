/*
 * Cancels the given coroutine Job when its view is detached from the window.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Job

private class JobCancelOnDetachListener(private val job: Job) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // Unregisters first, so the listener fires only once.
        v.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
