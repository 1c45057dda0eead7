/*
 * Camera state carrying the last camera error, possibly null; two states are equal when their
 * errors are equal.
 */
package unnamed

class CameraErrorState(val lastCameraError: CameraErrorCode?) : CameraState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraErrorState) return false

        if (lastCameraError != other.lastCameraError) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the error's code, giving 0 when the error or its code is null.
        return lastCameraError?.code?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Error(lastCameraError=$lastCameraError)"
    }
}
