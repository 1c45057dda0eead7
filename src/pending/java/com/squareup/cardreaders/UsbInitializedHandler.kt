package com.squareup.cardreaders

import com.squareup.cardreader.UsbBackendOutput
import unnamed.ActiveState
import unnamed.ReadyAction
import unnamed.WorkflowAction
import unnamed.action

internal class UsbInitializedHandler(
  private val workflow: UsbBackendWorkflow
) : (UsbBackendOutput.OnUsbBackendInitialized) -> WorkflowAction {
  override fun invoke(output: UsbBackendOutput.OnUsbBackendInitialized): WorkflowAction =
    workflow.action("UsbBackendWorkflow.kt:109") {
      // ReadyAction is queued in the same action as ActiveState, only once initialization is
      // confirmed.
      state = ActiveState
      addAction(ReadyAction)
    }
}
