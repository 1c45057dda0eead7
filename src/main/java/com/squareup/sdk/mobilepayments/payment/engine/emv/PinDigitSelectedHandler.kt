/*
 * Forwards a selected PIN digit to the payment interaction while the workflow is in PinEntry.
 * Otherwise it only reports the event through onLogUnsafeEvent. Its untyped second parameter
 * matches the update function that PinDigitSelectedUpdate calls with the stored event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.Digit
import unnamed.PinDigitSelected
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class PinDigitSelectedHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit {
  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    action: Any?
  ) {
    val inState = EmvWorkflowState.InPayment.PinEntry::class.safeCast(builder.state)
    if (inState != null) {
      // The cast throws if the event is null or not a Digit. It runs only after the PinEntry check
      // has passed.
      val digit = action as Digit
      inState.emvPaymentInteraction.sendAction(PinDigitSelected(digit))
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.PinEntry::class, builder.state)
  }
}
