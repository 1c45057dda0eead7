package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived
import unnamed.CoreDumpData
import unnamed.WorkflowAction
import unnamed.action

class CoreDumpWorkflowRender3(private val workflow: CoreDumpWorkflow) : (
        OnCoreDumpReceived
) -> WorkflowAction {
    override fun invoke(output: OnCoreDumpReceived) = workflow.action("CoreDumpWorkflow.kt:95") {
        // The key bytes and data bytes are stored as arrays in the CoreDumpData state, key first.
        state = CoreDumpData(output.keyBytes.toByteArray(), output.dataBytes.toByteArray())
    }
}
