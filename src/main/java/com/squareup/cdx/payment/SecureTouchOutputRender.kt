/*
 * Routes secure-touch output from the reader to a matching action on the connected-reader state:
 * showing the pin pad, starting, standalone PIN entry and feature events each get their own
 * action. A finish cancels the payment only when the user cancelled or it failed to complete.
 * Other finish results and unlisted output yield no action.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import unnamed.ConnectedReaderState
import unnamed.WorkflowAction
import unnamed.stateAction

internal class SecureTouchOutputRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow
) : (SecureTouchFeatureOutput) -> WorkflowAction {
  override fun invoke(output: SecureTouchFeatureOutput): WorkflowAction {
    if (output is ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad) {
      return workflow.stateAction<ConnectedReaderState>(ShowSecureTouchPinPadAction(output))
    }
    if (output is SecureTouchFeatureOutput.OnSecureTouchFinished) {
      // For example, a finish with UserCancelled cancels the payment, while any other result,
      // success included, returns no action here.
      if (output.result != SecureTouchFeatureOutput.SecureTouchResult.UserCancelled &&
          output.result != SecureTouchFeatureOutput.SecureTouchResult.FailedToComplete
      ) {
        return WorkflowAction.noAction()
      }
      return workflow.cancelPaymentAction(
          "RealCardreaderEmvPaymentWorkflow.secure-touch-finished(" + output.result + ")"
      )
    }
    if (output == SecureTouchFeatureOutput.OnSecureTouchStarted) {
      return workflow.stateAction<ConnectedReaderState>(SecureTouchStartedAction)
    }
    if (output is ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady) {
      return workflow.stateAction<ConnectedReaderState>(StandalonePinEntryReadyAction(output))
    }
    if (output is ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent) {
      return workflow.stateAction<ConnectedReaderState>(SecureTouchFeatureEventAction(output))
    }
    return WorkflowAction.noAction()
  }
}
