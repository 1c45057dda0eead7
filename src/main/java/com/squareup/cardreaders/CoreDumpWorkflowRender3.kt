/*
 * Turns an OnCoreDumpReceived output into a workflow action that stores the received key and data
 * bytes in a Reporting state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.CoreDumpProps
import unnamed.CoreDumpState
import unnamed.CoreDumpState.Reporting as CoreDumpData

class CoreDumpWorkflowRender3(private val workflow: CoreDumpWorkflow) : (
        OnCoreDumpReceived
) -> WorkflowAction<CoreDumpProps, CoreDumpState, Nothing> {
    override fun invoke(output: OnCoreDumpReceived) = workflow.action("CoreDumpWorkflow.kt:95") {
        // Both fields are converted to byte arrays, and keyBytes becomes the checksum.
        state = CoreDumpData(checksum = output.keyBytes.toByteArray(), data = output.dataBytes.toByteArray())
    }
}
