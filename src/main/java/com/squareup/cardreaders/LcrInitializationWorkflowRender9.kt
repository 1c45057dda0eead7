/*
 * Maps a Unit event to a workflow action that runs the magstripe completion on the action's
 * RenderBuilder, setting LcrCompletedState with a MagstripeReadyState R4 output.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.LcrFeatureProps
import com.squareup.workflow1.action
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender9(private val workflow: LcrInitializationWorkflow) : (Unit) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(unit: Unit): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        // The receiver cast to RenderBuilder lets the completion callback set the state and the
        // output.
        return workflow.action("LcrInitializationWorkflow.kt:844") { LcrInitializationWorkflowCompleteMagstripe1(workflow)(this as RenderBuilder) }
    }
}
