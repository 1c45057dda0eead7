package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.CoreUtils
import unnamed.RenderBuilder

internal class RetryHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) -> Unit {
  override fun invoke(
    builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ) {
    val inState = CoreUtils.safeCast(EmvWorkflowState.InPayment.RetryableNetworkError::class, builder.state)
    if (inState != null) {
      // Retry restores the state saved before the network error. Other states are logged as
      // unexpected and left unchanged.
      builder.state = inState.previousState
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.RetryableNetworkError::class, builder.state)
  }
}
