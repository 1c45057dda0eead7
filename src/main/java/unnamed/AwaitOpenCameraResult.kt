/*
 * Holds a possibly null camera device wrapper and a possibly null Android camera state, compared
 * by value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

data class AwaitOpenCameraResult(
    val cameraDeviceWrapper: androidx.camera.camera2.pipe.compat.CameraDeviceWrapper?,
    val androidCameraState: androidx.camera.camera2.pipe.compat.AndroidCameraState?,
)
