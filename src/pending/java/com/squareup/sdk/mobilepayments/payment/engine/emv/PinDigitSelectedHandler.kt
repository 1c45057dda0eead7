package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.CoreUtils
import unnamed.Digit
import unnamed.PinDigitSelected
import unnamed.RenderBuilder

internal class PinDigitSelectedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>, Any?) -> Unit {
  override fun invoke(
    builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    action: Any?
  ) {
    // Outside PinEntry the action is neither cast nor sent. The event is only logged.
    val inState = CoreUtils.safeCast(EmvWorkflowState.InPayment.PinEntry::class, builder.state)
    if (inState != null) {
      // The action must be a Digit. Anything else, null included, makes this cast throw.
      val digit = action as Digit
      inState.emvPaymentInteraction.sendAction(PinDigitSelected(digit))
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.PinEntry::class, builder.state)
  }
}
