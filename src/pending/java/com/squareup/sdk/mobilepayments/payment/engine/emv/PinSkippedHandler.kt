package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.CoreUtils
import unnamed.PinSkipped
import unnamed.RenderBuilder

internal class PinSkippedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) -> Unit {
  override fun invoke(
    builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ) {
    val inState = CoreUtils.safeCast(EmvWorkflowState.InPayment.PinEntry::class, builder.state)
    if (inState != null) {
      // The skip is sent to the reader before the state moves to ProcessingChipCard.
      // createPaymentRequestSent carries over unchanged.
      inState.emvPaymentInteraction.sendAction(PinSkipped)
      builder.state = EmvWorkflowState.InPayment.ProcessingChipCard(
        inState.emvPaymentInteraction,
        inState.createPaymentRequestSent
      )
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.PinEntry::class, builder.state)
  }
}
