/*
 * Analytics event whose two private fields are serialized by Gson under the keys given in
 * SerializedName. Both fields take part in equality and hashing, with the hash computed as 31 *
 * hash(clientTrackingId) + hash(failureReason). toString includes both values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RefundFailureEvent(
  @SerializedName("client_tracking_id")
  private val clientTrackingId: String,
  @SerializedName("failure_reason")
  private val failureReason: String
) : AnalyticsEvent() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RefundFailureEvent) return false

    if (clientTrackingId != other.clientTrackingId) return false
    if (failureReason != other.failureReason) return false

    return true
  }

  override fun hashCode(): Int {
    var result = clientTrackingId.hashCode()
    result = 31 * result + failureReason.hashCode()
    return result
  }

  override fun toString(): String {
    return "RefundFailureEvent(clientTrackingId=$clientTrackingId, failureReason=$failureReason)"
  }
}
