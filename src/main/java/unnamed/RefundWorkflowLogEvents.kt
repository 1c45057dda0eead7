package unnamed

import com.google.gson.annotations.SerializedName

/*
 * The refund workflows' events as Metron logs them, under the values of their Eventstream v1 copies
 * (RefundEngineActionEvent), as EbtRefundInitialStateEvent is. Written from their caller
 * (RefundWorkflowLogEvent).
 */

internal data class EbtRefundWorkflowRenderLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("EBT Refund Workflow Render")

internal data class EmvRefundWorkflowRenderLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("EMV Refund Workflow Render")

internal data class EmvRenderPropsChangedInWrongStateLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("EMV Refund Workflow's onPropsChanged() called during a wrong state")

internal data class HieroglyphKeyOutputLogEvent(
    @SerializedName("output") private val output: String
) : ActionEvent("EBT Hieroglyph Output")

internal data class ReadCardOutputLogEvent(
    @SerializedName("output") private val output: String
) : ActionEvent("EBT Destination Card Read")

internal data class RefundEngineRenderLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("EBT Refund Engine Render")
