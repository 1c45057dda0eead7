package com.squareup.cardreaders

import unnamed.WorkflowAction
import unnamed.sideEffect

/**
 * Ignores its Unit input and completes as a magstripe reader, the same way
 * LcrInitializationWorkflowRender9 does.
 */
class LcrInitializationWorkflowRender1(
    val workflow: LcrInitializationWorkflow
) : (Unit) -> WorkflowAction {
    override fun invoke(unit: Unit): WorkflowAction {
        return workflow.sideEffect(
            "LcrInitializationWorkflow.kt:844",
            handler = LcrInitializationWorkflowCompleteMagstripe1(workflow)
        )
    }
}
