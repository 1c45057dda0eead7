package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.ActionUpdater
import unnamed.PaymentInfo
import unnamed.TypedUpdaters

internal class PinClearedHandler(
  private val actionFactory: WorkflowActionFactory,
  private val name: String,
  private val authResponse: PaymentInfo
) : (ActionUpdater) -> Unit {
  override fun invoke(updater: ActionUpdater) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedUpdaters.forState(
      updater,
      PaymentEngineState.InPayment.AwaitingPinEntry::class.java,
      updater
    ).takeIf { it.matchesState() }
    if (typed != null) {
      // Clears the entry by replacing the digits with an empty array. The other fields are carried
      // over, but the auth response comes from this action.
      val cleared = PaymentEngineState.InPayment.AwaitingPinEntry(
        typed.state.sourceData,
        ByteArray(0),
        typed.state.canSkip,
        typed.state.finalPinAttempt,
        typed.state.requestedByReader,
        authResponse
      )
      typed.updater.state = cleared
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
