package com.squareup.pinpad.dialog

import unnamed.AccessiblePinPadOutput
import unnamed.PinPadProps
import unnamed.WorkflowAction
import unnamed.action

internal class AccessiblePinPadOutputReference(
  private val receiver: RealPinPadWorkflow
) : (AccessiblePinPadOutput) -> WorkflowAction<PinPadProps, PinPadOutput> {
  override fun invoke(output: AccessiblePinPadOutput): WorkflowAction<PinPadProps, PinPadOutput> {
    // A new AccessiblePinPadOutputAction is built per output and run with this action's builder.
    return receiver.action("onAccessiblePinPadOutput") {
      AccessiblePinPadOutputAction(output, receiver).invoke(this)
    }
  }
}
