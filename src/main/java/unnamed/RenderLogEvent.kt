package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The settings workflow's render as Metron logs it, under its Eventstream v1 copy's value
 * (SettingsWorkflowActionEvent.SettingsWorkflowRenderEvent). Written from its caller
 * (SettingsWorkflowLogEvent).
 */
internal data class RenderLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("Settings Render")
