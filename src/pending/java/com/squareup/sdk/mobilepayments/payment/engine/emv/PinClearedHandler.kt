package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.CoreUtils
import unnamed.PinCleared
import unnamed.RenderBuilder

internal class PinClearedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) -> Unit {
  override fun invoke(
    builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ) {
    // Clearing only goes to the reader in PinEntry, and the state stays PinEntry. Other states are
    // logged as unexpected and ignored.
    val inState = CoreUtils.safeCast(EmvWorkflowState.InPayment.PinEntry::class, builder.state)
    if (inState != null) {
      inState.emvPaymentInteraction.sendAction(PinCleared)
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.PinEntry::class, builder.state)
  }
}
