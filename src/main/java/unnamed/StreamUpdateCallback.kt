package unnamed

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The repeating capture callback of a video stream update: the first capture result tagged with
 * the completer's hash completes it, and the callback then removes itself from the builder on the
 * main thread.
 */
class StreamUpdateCallback(
  val updateComplete: AtomicBoolean,
  val completer: CallbackToFutureAdapter.Completer<*>,
  val builder: SessionConfig.Builder
) : CameraCaptureCallback() {
  override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
    if (updateComplete.get()) return
    val tag = cameraCaptureResult.tagBundle.getTag("androidx.camera.video.VideoCapture.streamUpdate")
    @Suppress("UNCHECKED_CAST")
    if (tag == completer.hashCode() && (completer as CallbackToFutureAdapter.Completer<Any?>).set(null) &&
      !updateComplete.getAndSet(true)) {
      CameraXExecutors.mainThreadExecutor().execute { builder.removeCameraCaptureCallback(this) }
    }
  }
}
