/*
 * Maps a Unit event to a workflow action that runs the magstripe completion (LcrCompletedState
 * plus a MagstripeReadyState R4 output) on the action's RenderBuilder.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.LcrFeatureProps
import com.squareup.workflow1.action
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender1(
    val workflow: LcrInitializationWorkflow
) : (Unit) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(unit: Unit): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        // The action's receiver is cast to RenderBuilder so the completion callback can set the
        // state and output on it.
        return workflow.action("LcrInitializationWorkflow.kt:844") { LcrInitializationWorkflowCompleteMagstripe1(workflow)(this as RenderBuilder) }
    }
}
