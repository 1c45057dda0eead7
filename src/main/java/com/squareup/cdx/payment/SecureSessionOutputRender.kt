/*
 * Handles secure-session output during PIN entry. A non-success result for any of the four PIN pad
 * messages cancels the payment, and a PIN request is published as a PinRequest event. All other
 * output yields no action.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import unnamed.ConnectedReaderState
import unnamed.PinRequest
import unnamed.CardReaderState
import unnamed.WorkflowAction

internal class SecureSessionOutputRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow,
  private val renderState: CardReaderState
) : (SecureSessionFeatureOutput) -> WorkflowAction {
  override fun invoke(output: SecureSessionFeatureOutput): WorkflowAction {
    // The reader is taken before any check, so a state other than ConnectedReaderState throws even
    // for output that would be ignored.
    val reader = (renderState as ConnectedReaderState).reader
    if (output is SecureSessionFeatureOutput.SecureSessionResult) {
      val message = output.message
      if ((message == SecureSessionFeatureMessage.OnPinBypass ||
              message is SecureSessionFeatureMessage.OnPinDigitEntered ||
              message == SecureSessionFeatureMessage.PinPadReset ||
              message == SecureSessionFeatureMessage.SubmitPinBlock) &&
          output.result != SecureSessionFeatureOutput.SecureSessionFeatureResult.Success
      ) {
        return workflow.cancelPaymentAction(
            "RealCardreaderEmvPaymentWorkflow.secure-session-failed(" + output.result + ")"
        )
      }
    }
    if (output is SecureSessionFeatureOutput.OnPinRequested) {
      // The last argument negates isPinPadOnReader, so it is true for a reader without a PIN pad
      // of its own.
      return workflow.publishEvent(
          PinRequest(
              output.cardDescription,
              output.canSkip,
              output.finalPinAttempt,
              output.isRetry,
              reader.readerType,
              !reader.isPinPadOnReader
          )
      )
    }
    return WorkflowAction.noAction()
  }
}
