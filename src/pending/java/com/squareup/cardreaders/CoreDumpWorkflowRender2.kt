package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import unnamed.CoreDumpNo
import unnamed.CoreDumpYes
import unnamed.WorkflowAction
import unnamed.action

class CoreDumpWorkflowRender2(private val workflow: CoreDumpWorkflow) :
        (OnCoreDumpInfo) -> WorkflowAction {
    override fun invoke(output: OnCoreDumpInfo) = workflow.action("CoreDumpWorkflow.kt:85") {
        // A reader that reports a core dump moves to CoreDumpYes; otherwise it moves to
        // CoreDumpNo.
        state = if (output.isCoredump) {
            CoreDumpYes
        } else {
            CoreDumpNo
        }
    }
}
