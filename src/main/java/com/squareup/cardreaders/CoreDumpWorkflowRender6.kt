/*
 * Maps every OnCoreDumpInfo output to an action that resets the state to Idle.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.CoreDumpProps
import unnamed.CoreDumpState
import unnamed.CoreDumpState.Idle as CoreDumpNo

class CoreDumpWorkflowRender6(private val workflow: CoreDumpWorkflow) : (OnCoreDumpInfo) ->
WorkflowAction<CoreDumpProps, CoreDumpState, Nothing> {
    override fun invoke(output: OnCoreDumpInfo) = workflow.action("CoreDumpWorkflow.kt:129") {
        // Unlike CoreDumpWorkflowRender2, isCoredump is never read here.
        state = CoreDumpNo
    }
}
