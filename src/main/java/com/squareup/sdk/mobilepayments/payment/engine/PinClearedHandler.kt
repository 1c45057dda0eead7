/*
 * Clears the PIN typed so far while awaiting PIN entry. It zeroizes the current digit array, then
 * replaces the state with a new AwaitingPinEntry that has an empty array, keeps the source data
 * and flags, and takes the authResponse given at construction. Other states only log the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.PaymentInfo
import unnamed.TypedValueHolder

internal class PinClearedHandler(
  private val actionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val authResponse: PaymentInfo
) : (RenderBuilder) -> Unit {
  override fun invoke(updater: RenderBuilder) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment.AwaitingPinEntry::class.java, updater).takeIf { it.isInstance() }
    if (typed != null) {
      typed.value.pinDigits.zeroize()
      val cleared = PaymentEngineState.InPayment.AwaitingPinEntry(
        typed.value.sourceData,
        ByteArray(0),
        typed.value.canSkip,
        typed.value.finalPinAttempt,
        typed.value.requestedByReader,
        authResponse
      )
      typed.holder.state = cleared
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
