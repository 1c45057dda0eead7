package unnamed

import android.os.Looper
import android.view.Choreographer
import java.util.ArrayList

object FrameCallbackScheduler {
    val pendingCallbacks = ArrayList<FrameListener>()

    val isInChoreographerFrameMessage: Boolean by CachedPropertyDelegate(
        18,
        LazyInstanceSupplier(11),
    )

    fun postFrameCallback(task: FrameListener) {
        val actuallyInChoreographer =
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // Without the sync state, the stack trace shows whether Choreographer.doFrame is
                // running on this thread.
                if (!TracerRegistry.enabled) {
                    // fall back to creating an exception and looking into the call stack
                    RuntimeException().stackTrace.any { element ->
                        element.className == "android.view.Choreographer" && element.methodName == "doFrame"
                    }
                } else {
                    isInChoreographerFrameMessage
                }
            } else {
                // Off the main thread this can never be inside a frame.
                false
            }
        // Inside a frame the task joins the local queue instead of waiting for the next frame.
        if (actuallyInChoreographer) {
            enqueueCallback(task)
        } else {
            Choreographer.getInstance().postFrameCallback(FrameCallbackAdapter(1, task))
        }
    }

    /**
     * Queues the task; posts to the front of the main thread only when the queue was empty before.
     */
    fun enqueueCallback(task: FrameListener) {
        val wasEmpty: Boolean = pendingCallbacks.isEmpty()
        pendingCallbacks.add(task)

        // Only the first task added to an empty queue posts a drain, so one post covers many
        // tasks.
        if (wasEmpty) {
            MainThreadRunner.postToMainThreadFront(LazyInstanceSupplier(12))
        }
    }
}
