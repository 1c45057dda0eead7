package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendOutput
import unnamed.WorkflowAction
import unnamed.action

// handles the OnBleBackendInitialized output message
// trampolines to the RenderInitializedTransition above
class RenderOnInitialized(private val workflow: BleBackendWorkflow) :
    (BleBackendOutput.OnBleBackendInitialized) -> WorkflowAction {
    override fun invoke(ignored: BleBackendOutput.OnBleBackendInitialized): WorkflowAction {
        // The message's contents go unused; every OnBleBackendInitialized yields the same action
        // built from this string and transition.
        return workflow.action("BleBackendWorkflow.kt:124", RenderInitializedTransition)
    }
}
