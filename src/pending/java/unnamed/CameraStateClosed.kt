/*
 * Records a camera's closed state with the reason, retry and timing details, optional exception
 * and error code, all nullable except id and reason. Equality compares all nine fields. The hash
 * combines them in declaration order, multiplying by 31 at each step and counting a null as 0. The
 * text form describes the id through CameraIds and prints the rest directly.
 */
package unnamed

import androidx.camera.camera2.pipe.compat.ClosedReason

class CameraStateClosed(
    val cameraId: String,
    val closedReason: ClosedReason,
    val retryCount: Int?,
    val retryDurationNs: DurationNs?,
    val cameraException: Throwable?,
    val openDurationNs: DurationNs?,
    val activeDurationNs: DurationNs?,
    val closingDurationNs: DurationNs?,
    val errorCode: CameraErrorCode?,
) : CameraState2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraStateClosed) return false
        if (cameraId != other.cameraId) return false
        if (closedReason != other.closedReason) return false
        if (retryCount != other.retryCount) return false
        if (retryDurationNs != other.retryDurationNs) return false
        if (cameraException != other.cameraException) return false
        if (openDurationNs != other.openDurationNs) return false
        if (activeDurationNs != other.activeDurationNs) return false
        if (closingDurationNs != other.closingDurationNs) return false
        if (errorCode != other.errorCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cameraId.hashCode()
        result = result * 31 + closedReason.hashCode()
        result = result * 31 + (retryCount?.hashCode() ?: 0)
        // Durations and the error code are hashed through their value property rather than the
        // wrapper itself.
        result = result * 31 + (retryDurationNs?.value?.hashCode() ?: 0)
        result = result * 31 + (cameraException?.hashCode() ?: 0)
        result = result * 31 + (openDurationNs?.value?.hashCode() ?: 0)
        result = result * 31 + (activeDurationNs?.value?.hashCode() ?: 0)
        result = result * 31 + (closingDurationNs?.value?.hashCode() ?: 0)
        result = result * 31 + (errorCode?.value?.hashCode() ?: 0)
        // With every nullable field null, the result is (cameraId hash × 31 + reason hash) × 31
        // raised to the seventh power, overflow wrapping.
        return result
    }

    override fun toString(): String =
        "CameraStateClosed(" +
            "cameraId=${CameraIds.describe(cameraId)}, " +
            "cameraClosedReason=$closedReason, " +
            "cameraRetryCount=$retryCount, " +
            "cameraRetryDurationNs=$retryDurationNs, " +
            "cameraException=$cameraException, " +
            "cameraOpenDurationNs=$openDurationNs, " +
            "cameraActiveDurationNs=$activeDurationNs, " +
            "cameraClosingDurationNs=$closingDurationNs, " +
            "cameraErrorCode=$errorCode" +
            ")"
}
