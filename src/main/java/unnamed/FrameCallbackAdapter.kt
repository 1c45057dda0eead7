// papa's frame callback, written for the tree's copy of papa's Choreographers: the Choreographer callback that papa's Choreographers
// posts when a listener waits outside a frame; at the next frame the listener joins the frame's queue (the tree's
// FrameCallbackScheduler.enqueueCallback). kind is the merged callback's case; 1, the only one called, is this one.
package unnamed

import android.view.Choreographer

class FrameCallbackAdapter(private val kind: Int, private val task: FrameListener) : Choreographer.FrameCallback {
  override fun doFrame(frameTimeNanos: Long) {
    FrameCallbackScheduler.enqueueCallback(task)
  }
}
