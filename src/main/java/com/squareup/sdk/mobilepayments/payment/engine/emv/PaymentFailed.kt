/*
 * Turns a payment failure into the EmvPaymentFailure output of the EMV workflow. It does not
 * change the state, so the code that receives the output decides what happens next.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.workflow1.WorkflowAction

internal class PaymentFailed(
  private val paymentFailure: CreatePaymentResult.PaymentFailure
) :
  (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    builder.setOutput(EmvWorkflowOutput.Result.EmvPaymentFailure(paymentFailure))
  }
}
