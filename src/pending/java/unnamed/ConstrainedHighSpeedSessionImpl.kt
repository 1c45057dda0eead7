/*
 * Capture session wrapper holding a constrained high-speed camera session; unwrap returns that
 * session when asked for its exact class and defers other types to the parent.
 */
package unnamed

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession
import android.os.Handler
import kotlin.reflect.KClass

internal class ConstrainedHighSpeedSessionImpl(
  device: CameraDeviceWrapper,
  val session: CameraConstrainedHighSpeedCaptureSession,
  eventDispatcher: EventDispatcher3,
  handler: Handler
) : CaptureSessionWrapper(device, session, eventDispatcher, handler) {

  override fun unwrap(classType: KClass<*>): Any? {
    return when(classType) {
      CameraConstrainedHighSpeedCaptureSession::class -> session
      else -> super.unwrap(classType)
    }
  }
}
