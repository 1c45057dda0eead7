package unnamed

/**
 * Either field may be null, so callers must check each one separately.
 */
data class AwaitOpenCameraResult(
    val cameraDeviceWrapper: CameraDeviceWrapper?,
    val androidCameraState: androidx.camera.camera2.pipe.compat.b?,
)
