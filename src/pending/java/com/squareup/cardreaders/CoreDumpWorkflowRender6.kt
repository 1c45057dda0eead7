package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import unnamed.CoreDumpNo
import unnamed.WorkflowAction
import unnamed.action

class CoreDumpWorkflowRender6(private val workflow: CoreDumpWorkflow) : (OnCoreDumpInfo) ->
WorkflowAction {
    override fun invoke(output: OnCoreDumpInfo) = workflow.action("CoreDumpWorkflow.kt:129") {
        // Any OnCoreDumpInfo sets CoreDumpNo, whatever isCoredump reports.
        state = CoreDumpNo
    }
}
