package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender13(
    private val workflow: LcrInitializationWorkflow
) : (ReaderOutput) -> WorkflowAction {
    override fun invoke(output: ReaderOutput): WorkflowAction {
        // Only FirmwareVersionReceived advances. LcrInitializationWorkflowRender131 casts its
        // message to that type, so this filter must stay in front of it.
        return output.takeIf { it is FirmwareVersionReceived }
            ?.let {
                workflow.safeSideEffect(
                    handler =
                    LcrInitializationWorkflowRender131(
                        workflow = workflow,
                        lcrMessage = it
                    )
                )
            }
            ?: WorkflowAction.NoAction
    }
}
