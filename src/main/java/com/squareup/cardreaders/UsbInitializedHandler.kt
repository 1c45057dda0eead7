/*
 * Once the USB backend reports it is initialized, switches the workflow to ActiveState and emits
 * ReadyAction to the parent.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.UsbBackendOutput
import unnamed.BackendInitialized as ActiveState
import unnamed.ReadyAction
import unnamed.UsbBackendAction as WorkflowAction
import com.squareup.workflow1.action

internal class UsbInitializedHandler(
  private val workflow: UsbBackendWorkflow
) : (UsbBackendOutput.OnUsbBackendInitialized) -> WorkflowAction {
  override fun invoke(output: UsbBackendOutput.OnUsbBackendInitialized): WorkflowAction =
    workflow.action("UsbBackendWorkflow.kt:109") {
      state = ActiveState
      // ReadyAction is emitted once for each OnUsbBackendInitialized output handled.
      setOutput(ReadyAction)
    }
}
