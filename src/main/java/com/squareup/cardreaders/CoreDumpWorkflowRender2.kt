/*
 * Turns an OnCoreDumpInfo output into a workflow action that sets the state to Retrieving when the
 * reader reports a core dump, and to Idle otherwise.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.CoreDumpProps
import unnamed.CoreDumpState
import unnamed.CoreDumpState.Idle as CoreDumpNo
import unnamed.CoreDumpState.Retrieving as CoreDumpYes

class CoreDumpWorkflowRender2(private val workflow: CoreDumpWorkflow) :
        (OnCoreDumpInfo) -> WorkflowAction<CoreDumpProps, CoreDumpState, Nothing> {
    override fun invoke(output: OnCoreDumpInfo) = workflow.action("CoreDumpWorkflow.kt:85") {
        // For example, isCoredump true yields CoreDumpYes, which is Retrieving.
        state = if (output.isCoredump) {
            CoreDumpYes
        } else {
            CoreDumpNo
        }
    }
}
