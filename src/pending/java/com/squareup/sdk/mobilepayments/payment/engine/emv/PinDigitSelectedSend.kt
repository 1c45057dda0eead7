package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.ActionDispatcher
import unnamed.ActionFactory
import unnamed.RenderBuilder

internal class PinDigitSelectedSend(
  private val dispatcher: ActionDispatcher<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState,
    EmvWorkflowOutput>,
  private val name: String,
  private val update: (
    RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    Any?
  ) -> Unit
) : (Any?) -> Unit {
  override fun invoke(
    e: Any?
  ) {
    // The event is not handled here. It is wrapped with its value and dispatched as a named action
    // on the current state, where update runs.
    dispatcher.currentState()
      .dispatch(
        ActionFactory.create("eH: $name", PinDigitSelectedUpdate(update, e))
      )
  }
}
