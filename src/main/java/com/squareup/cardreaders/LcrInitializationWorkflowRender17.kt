/*
 * Routes the tamper status reported by the reader, in WaitingForTamperStatus state.
 * TamperStatusNormal finishes initialization through LcrInitializationWorkflowRender171 with no
 * tamper message. The flagged, unknown and tampered statuses store the status in
 * TamperStatusReceived through LcrInitializationWorkflowRender172, so the tamper data can be
 * requested and reported to the server.
 */
package com.squareup.cardreaders

import unnamed.WaitingForTamperStatus
import com.squareup.cardreader.OnTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.LcrFeatureProps
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender17(private val workflow: LcrInitializationWorkflow) : (OnTamperStatus) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(lcrMessage: OnTamperStatus): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        val tamperStatus = lcrMessage.tamperStatus
        // The when has no else branch, so these four statuses are the only ones handled.
        return when (tamperStatus) {
            TamperStatusNormal -> {
                workflow.safeAction<WaitingForTamperStatus>("") { st -> LcrInitializationWorkflowRender171()(this as RenderBuilder, st) }
            }
            // Example: a TamperStatusFlagged reader does not finish here and goes through the
            // server report, as tampered and unknown readers do.
            TamperStatusFlagged,
            TamperStatusUnknown,
            TamperStatusTampered
            -> {
                workflow.safeAction<WaitingForTamperStatus>("") { st -> LcrInitializationWorkflowRender172(lcrMessage)(this as RenderBuilder, st) }
            }
        }
    }
}
