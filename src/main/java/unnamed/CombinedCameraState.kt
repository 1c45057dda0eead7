package unnamed

import androidx.camera.core.CameraState
import androidx.camera.core.impl.CameraInternal

/**
 * A combined class that provides both [CameraInternal.State] and [CameraState.StateError] of a camera in
 * one class.
 */
data class CombinedCameraState(val state: CameraInternal.State, val error: CameraState.StateError?)
