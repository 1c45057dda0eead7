package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender12(
    private val workflow: LcrInitializationWorkflow
) : (ReaderOutput) -> WorkflowAction {
    override fun invoke(output: ReaderOutput): WorkflowAction {
        // Only HardwareSerialNumberReceived advances the state. Every other output yields
        // NoAction, so unrelated messages are ignored.
        return output.takeIf { it is HardwareSerialNumberReceived }
            ?.let {
                workflow.safeSideEffect(handler = LcrInitializationWorkflowRender121(it))
            }
            ?: WorkflowAction.NoAction
    }
}
