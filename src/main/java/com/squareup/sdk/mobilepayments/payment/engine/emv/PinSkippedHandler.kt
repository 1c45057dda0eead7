/*
 * Handles a PIN bypass. In PinEntry it sends PinBypassed to the payment interaction and moves the
 * workflow to ProcessingChipCard, carrying over the same interaction and createPaymentRequestSent
 * flag. Outside PinEntry it changes nothing and only reports the event through onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.PinBypassed
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class PinSkippedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val inState = EmvWorkflowState.InPayment.PinEntry::class.safeCast(builder.state)
    if (inState != null) {
      // The bypass goes to the interaction taken from the PinEntry state, before that state is
      // replaced.
      inState.emvPaymentInteraction.sendAction(PinBypassed)
      builder.state = EmvWorkflowState.InPayment.ProcessingChipCard(
        inState.emvPaymentInteraction,
        inState.createPaymentRequestSent
      )
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.PinEntry::class, builder.state)
  }
}
