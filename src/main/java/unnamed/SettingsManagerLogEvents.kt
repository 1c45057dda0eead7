package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The settings screen's show events as Metron logs them, under the values of their Eventstream v1 copies
 * (SettingsManagerActionEvent), as SettingsEvent logs the others. Written from their caller
 * (SettingsManagerLogEvent).
 */
object ShowSettingsStartLogEvent : BaseEvent() {
  @SerializedName("event_name") private val eventName = "ACTION"
  @SerializedName("event_value") private val eventValue = "SettingsManager Show Settings Start"
}

object ShowSettingsSuccessLogEvent : BaseEvent() {
  @SerializedName("event_name") private val eventName = "ACTION"
  @SerializedName("event_value") private val eventValue = "SettingsManager Show Settings Success"
}
