package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureOutput
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender19(
    val workflow: LcrInitializationWorkflow
) : (TamperFeatureOutput.OnTamperData) -> WorkflowAction {
    /**
     * Every OnTamperData message advances the state; none is filtered out or ignored.
     */
    override fun invoke(lcrMessage: TamperFeatureOutput.OnTamperData): WorkflowAction {
        return workflow.safeSideEffect(handler = LcrInitializationWorkflowRender191(workflow, lcrMessage))
    }
}
