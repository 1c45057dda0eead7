package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.ActionUpdater
import unnamed.AuthorizationSuccess
import unnamed.TypedUpdaters

/**
 * Emits [PaymentEngineOutput.Event.PendingPaymentCreated] while a payment is in progress.
 */
internal class HandlePendingPaymentCreatedAction(
  private val actionFactory: WorkflowActionFactory,
  private val name: String,
  private val authResponse: AuthorizationSuccess
) : (ActionUpdater) -> Unit {
  /**
   * Only sets output and leaves the state unchanged, so the payment stays InPayment after the
   * pending payment is reported.
   */
  override fun invoke(updater: ActionUpdater) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedUpdaters.forState(updater, PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.matchesState() }
    if (typed != null) {
      typed.setOutput(PaymentEngineOutput.Event.PendingPaymentCreated(authResponse))
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
