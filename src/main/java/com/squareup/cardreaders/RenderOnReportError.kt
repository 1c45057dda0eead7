/*
 * Turns each reported reader error into a named WorkflowAction that emits ErrorReportAction and
 * leaves the state unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import unnamed.WorkflowAction
import com.squareup.workflow1.action

// handles the OnReportError output message
// trampolines to the RenderReportErrorTransition above
class RenderOnReportError(private val workflow: BleBackendWorkflow) :
    (CardReaderFeatureOutput.OnReportError) -> WorkflowAction {
    /**
     * The error payload is dropped, so every report yields the same output whatever it contains.
     */
    override fun invoke(ignored: CardReaderFeatureOutput.OnReportError): WorkflowAction {
        return workflow.action("on_comms_error", RenderReportErrorTransition)
    }
}
