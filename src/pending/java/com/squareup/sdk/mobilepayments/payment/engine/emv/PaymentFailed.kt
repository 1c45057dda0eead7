package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import unnamed.RenderBuilder

internal class PaymentFailed(
  private val paymentFailure: CreatePaymentResult.PaymentFailure
) :
  (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) -> Unit {

  override fun invoke(builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) {
    // Reports the failure as the workflow result. The state is not changed here.
    builder.emit(EmvWorkflowOutput.Result.EmvPaymentFailure(paymentFailure))
  }
}
