/*
 * Turns each BaseKind pad output into a named workflow action whose body builds a new
 * AccessiblePinPadOutputAction for that output and runs it on the action's updater.
 */
package com.squareup.pinpad.dialog

import unnamed.BaseKind
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class AccessiblePinPadOutputReference(
  private val receiver: RealPinPadWorkflow
) : (BaseKind) -> WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
  override fun invoke(output: BaseKind): WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
    return receiver.action("onAccessiblePinPadOutput") {
      AccessiblePinPadOutputAction(output, receiver).invoke(this)
    }
  }
}
