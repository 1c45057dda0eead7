package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.ActionUpdater
import unnamed.TypedUpdaters

internal class PinSkippedHandler(
  private val actionFactory: WorkflowActionFactory,
  private val name: String,
  private val engine: PaymentEngineActionFactory
) : (ActionUpdater) -> Unit {
  /**
   * Only the source data goes on to authorization, so no PIN digits are passed along.
   */
  override fun invoke(updater: ActionUpdater) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedUpdaters.forState(
      updater,
      PaymentEngineState.InPayment.AwaitingPinEntry::class.java,
      updater
    ).takeIf { it.matchesState() }
    if (typed != null) {
      // Continues to server authorization with the source data collected so far.
      with(engine) {
        typed.updateStateToAuthorizingWithServer(typed.state.sourceData)
      }
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
