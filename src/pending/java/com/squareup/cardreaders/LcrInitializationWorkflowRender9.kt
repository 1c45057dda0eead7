package com.squareup.cardreaders

import unnamed.WorkflowAction
import unnamed.sideEffect

/**
 * Same completion as LcrInitializationWorkflowRender1, using the same side-effect key string.
 */
class LcrInitializationWorkflowRender9(private val workflow: LcrInitializationWorkflow) : (Unit) -> WorkflowAction {
    override fun invoke(unit: Unit): WorkflowAction {
        return workflow.sideEffect(
            "LcrInitializationWorkflow.kt:844",
            handler = LcrInitializationWorkflowCompleteMagstripe1(workflow)
        )
    }
}
