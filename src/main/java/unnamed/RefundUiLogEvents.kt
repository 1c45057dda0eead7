package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The EBT refund screens' outputs as Metron logs them, under the values of their Eventstream v1 copies
 * (RefundUiWorkflowEvent). Written from their caller (RefundUiWorkflowLogEvent).
 */
data class RefundEngineOutputLogEvent(@SerializedName("output") private val output: String) : BaseEvent() {
  @SerializedName("event_name") private val eventName = "ACTION"
  @SerializedName("event_value") private val eventValue = "EBT Refund Engine Output"
}

data class PinPadOutputLogEvent(@SerializedName("output") private val output: String) : BaseEvent() {
  @SerializedName("event_name") private val eventName = "ACTION"
  @SerializedName("event_value") private val eventValue = "EBT Pin Pad Output"
}
