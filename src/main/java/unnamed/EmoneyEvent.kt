package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The e-money workflow's events as Metron logs them, under the values and field names of their
 * Eventstream v1 copies (EmoneyActionEvent). Written from their caller (EmoneyLogEvent).
 */
internal sealed class EmoneyEvent(eventValue: String) : ActionEvent(eventValue) {
    data class StateTransitionEvent(
        @SerializedName("previous_state") private val previousState: String,
        @SerializedName("new_state") private val newState: String,
        @SerializedName("transition_reason") private val transitionReason: String
    ) : EmoneyEvent("Reader SDK State Transition")

    data class NoActionEvent(
        @SerializedName("source_call") private val sourceCall: String,
        @SerializedName("state") private val state: String,
        @SerializedName("event") private val event: String
    ) : EmoneyEvent("Reader SDK No Action Event")
}

/** The e-money authorization request as Metron logs it (EmoneyActionEvent.EmoneyAuthDataEvent's value). */
internal data class EmoneyAuthDataEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("Emoney Authorization Request")
