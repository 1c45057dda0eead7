package unnamed

import androidx.camera.camera2.pipe.CameraGraphId
import androidx.camera.camera2.pipe.CameraId

/**
 * Represents the (possible) concurrent camera graphs.
 * Every [ConcurrentCameraGraphs] must have more than one camera graph ID and as many camera IDs
 * as camera graph IDs.
 *
 * @param cameraGraphIds set of CameraGraph IDs which can be open concurrently.
 * @param cameraIds set of Camera IDs which can be open concurrently.
 */
class ConcurrentCameraGraphs(
    val cameraGraphIds: Set<CameraGraphId>,
    val cameraIds: Set<CameraId>,
) {
    init {
        // check throws IllegalStateException. Sets hold no duplicates, so two equal graph IDs
        // count as one and fail here.
        check(cameraGraphIds.size > 1)
        // There is one camera ID per graph ID. For example, three graph IDs need exactly three
        // distinct camera IDs.
        check(cameraGraphIds.size == cameraIds.size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConcurrentCameraGraphs) return false
        if (cameraGraphIds != other.cameraGraphIds) return false
        if (cameraIds != other.cameraIds) return false
        return true
    }

    override fun hashCode(): Int {
        return cameraGraphIds.hashCode() * 31 + cameraIds.hashCode()
    }

    override fun toString(): String {
        return "ConcurrentCameraGraphs(cameraGraphIds=$cameraGraphIds, cameraIds=$cameraIds)"
    }
}
