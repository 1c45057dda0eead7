/*
 * Turns the backend's initialized message into a named WorkflowAction whose update switches to
 * Initialized2 and emits ReadyAction.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnBleBackendInitialized
import unnamed.WorkflowAction
import com.squareup.workflow1.action

// handles the OnBleBackendInitialized output message
// trampolines to the RenderInitializedTransition above
class RenderOnInitialized(private val workflow: BleBackendWorkflow) :
    (OnBleBackendInitialized) -> WorkflowAction {
    /**
     * The message's contents are unused, and each call builds a new action that runs only when
     * applied.
     */
    override fun invoke(ignored: OnBleBackendInitialized): WorkflowAction {
        return workflow.action("BleBackendWorkflow.kt:124", RenderInitializedTransition)
    }
}
