/*
 * Turns tamper data from the reader into an action on the TamperStatusReceived state.
 * LcrInitializationWorkflowRender191 then builds the server report worker from that data. The
 * action is returned for every OnTamperData; nothing is filtered here.
 */
package com.squareup.cardreaders

import unnamed.TamperStatusReceived
import com.squareup.cardreader.OnTamperData
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.LcrFeatureProps
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender19(
    val workflow: LcrInitializationWorkflow
) : (OnTamperData) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(lcrMessage: OnTamperData): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        return workflow.safeAction<TamperStatusReceived>("") { st -> LcrInitializationWorkflowRender191(workflow, lcrMessage)(this as RenderBuilder, st) }
    }
}
