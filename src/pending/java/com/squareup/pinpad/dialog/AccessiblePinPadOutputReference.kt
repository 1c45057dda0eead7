package com.squareup.pinpad.dialog

import unnamed.AccessiblePinPadOutput
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class AccessiblePinPadOutputReference(
  private val receiver: RealPinPadWorkflow
) : (AccessiblePinPadOutput) -> WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
  override fun invoke(output: AccessiblePinPadOutput): WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
    // A new AccessiblePinPadOutputAction is built per output and run with this action's builder.
    return receiver.action("onAccessiblePinPadOutput") {
      AccessiblePinPadOutputAction(output, receiver).invoke(this)
    }
  }
}
