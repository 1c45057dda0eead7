/*
 * Ends secure-touch PIN entry: only SecureTouchSucceeded returns to the connected-reader state
 * through SecureTouchFinishedAction, and any other outcome cancels the payment with the outcome in
 * the reason text.
 */
package com.squareup.cdx.payment

import unnamed.SecureTouchOutcome
import unnamed.SecureTouchSucceeded
import unnamed.ShowingSecureTouchPinPad
import unnamed.WorkflowAction
import unnamed.stateAction

internal class SecureTouchOutcomeRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow
) : (SecureTouchOutcome) -> WorkflowAction {
  override fun invoke(outcome: SecureTouchOutcome): WorkflowAction {
    if (outcome == SecureTouchSucceeded) {
      return workflow.stateAction<ShowingSecureTouchPinPad>(SecureTouchFinishedAction)
    }
    return workflow.cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.secure-touch-finished($outcome)")
  }
}
