package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.RenderBuilder

/**
 * Binds the event value e to update, so it can run later as an action that takes only the builder.
 */
internal class PinDigitSelectedUpdate(
  private val update: (
    RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    Any?
  ) -> Unit,
  private val e: Any?
) : (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) -> Unit {
  override fun invoke(builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) =
    update(builder, e)
}
