/*
 * Analytics event for a cancelled refund, carrying a client tracking id and a cancel reason. Gson
 * writes these under the client_tracking_id and cancel_reason keys, and equals, hashCode and
 * toString all work from just these two fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RefundCancelEvent(
    @field:SerializedName("client_tracking_id")
    private val clientTrackingId: String,
    @field:SerializedName("cancel_reason")
    private val cancelReason: String
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RefundCancelEvent) {
            return false
        }

        val bu = other
        if (this.clientTrackingId != bu.clientTrackingId) {
            return false
        }

        if (this.cancelReason != bu.cancelReason) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 * hash(clientTrackingId) + hash(cancelReason), over the same
        // fields equals compares.
        var result = clientTrackingId.hashCode()
        result = 31 * result + cancelReason.hashCode()
        return result
    }

    override fun toString(): String =
        "RefundCancelEvent(" +
            "clientTrackingId=" + this.clientTrackingId + ", " +
            "cancelReason=" + this.cancelReason +
            ")"
}
