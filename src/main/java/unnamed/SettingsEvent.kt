/*
 * Base for settings events serialized by Gson. Each subclass fixes the "event_value" text, and
 * every event also carries "event_name" set to "ACTION".
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal abstract class SettingsEvent constructor(
        @SerializedName("event_value") private val eventValue: String
) : BaseEvent() {
    @SerializedName("event_name") private val eventName = "ACTION"

    /**
     * The granted flag is serialized as a JSON boolean under the "granted" key.
     */
    data class UpdateTrackingConsentEvent(
            @SerializedName("granted") private val granted: Boolean
    ) : SettingsEvent("SettingsManager Update Tracking Consent")

    data class ShowSettingsFailureEvent(
            @SerializedName("failure_reason") private val failureReason: String
    ) : SettingsEvent("SettingsManager Show Settings Failure")
}
