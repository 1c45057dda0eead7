/*
 * Handles a PIN pad clear. In PinEntry it sends PinPadResetRequested to the current payment
 * interaction and keeps the state. In any other state it only reports the event through
 * onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.PinPadResetRequested
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class PinClearedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // safeCast returns null instead of throwing when the state is not PinEntry, and that null
    // selects the logging path below.
    val inState = EmvWorkflowState.InPayment.PinEntry::class.safeCast(builder.state)
    if (inState != null) {
      inState.emvPaymentInteraction.sendAction(PinPadResetRequested)
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.PinEntry::class, builder.state)
  }
}
