package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.ActionUpdater
import unnamed.TypedUpdaters

/**
 * Moves from method selection to manual card entry. It takes no payload, so no card data is
 * touched here.
 */
internal class ManualEntryFlowHandler(
  val actionFactory: WorkflowActionFactory,
  val name: String
) : (ActionUpdater) -> Unit {
  override fun invoke(updater: ActionUpdater) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedUpdaters.forState(
      updater,
      PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
      updater
    ).takeIf { it.matchesState() }
    if (typed != null) {
      typed.transitionTo(PaymentEngineState.InPayment.CollectingManualCardEntry)
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
