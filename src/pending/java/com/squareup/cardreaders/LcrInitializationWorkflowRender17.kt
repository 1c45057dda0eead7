package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender17(private val workflow: LcrInitializationWorkflow) : (OnTamperStatus) -> WorkflowAction {
    override fun invoke(lcrMessage: OnTamperStatus): WorkflowAction {
        val tamperStatus = lcrMessage.tamperStatus
        // This when is exhaustive over tamper status, so adding a status forces a choice here at
        // compile time.
        return when (tamperStatus) {
            TamperStatusNormal -> {
                workflow.safeSideEffect(handler = LcrInitializationWorkflowRender171())
            }
            // Flagged, unknown and tampered readers record the status and continue instead of
            // finishing as ready.
            TamperStatusFlagged,
            TamperStatusUnknown,
            TamperStatusTampered
            -> {
                workflow.safeSideEffect(handler = LcrInitializationWorkflowRender172(lcrMessage))
            }
        }
    }
}
