/*
 * Handles reader payment output while a cancel is pending: only a result for the CancelPayment
 * message whose result is Success or CallUnexpected publishes Cancelled, and every other output,
 * including other results for the cancel, yields no action.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import unnamed.Cancelled
import unnamed.CardReaderState
import unnamed.WorkflowAction

internal class CancellingOutputRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow,
  private val renderState: CardReaderState
) : (PaymentFeatureOutput) -> WorkflowAction {
  override fun invoke(output: PaymentFeatureOutput): WorkflowAction {
    if (output is PaymentFeatureOutput.PaymentFeatureResult) {
      // CallUnexpected is accepted alongside Success, so a cancel the reader did not expect still
      // ends as Cancelled.
      if (output.message is PaymentFeatureMessage.CancelPayment &&
          (output.paymentResult == PaymentFeatureOutput.PaymentResult.Success ||
              output.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected)
      ) {
        return workflow.publishEvent(Cancelled)
      }
      return WorkflowAction.noAction()
    }
    return WorkflowAction.noAction()
  }
}
