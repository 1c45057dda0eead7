package unnamed

import android.hardware.camera2.CameraCaptureSession

/**
 * CameraX's capture callback that runs the [callback] it wraps on an executor; `DeferredCall` 4 and 5
 * hand it a completed or failed capture. Written from those callers: the camera2 1.6.1 served here
 * holds no such class.
 */
class ExecutorCaptureCallback(@JvmField val callback: CameraCaptureSession.CaptureCallback)
