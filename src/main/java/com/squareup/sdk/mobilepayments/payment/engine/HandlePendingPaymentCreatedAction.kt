package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.AuthorizationSuccess
import unnamed.TypedValueHolder

/**
 * Emits [PaymentEngineOutput.Event.PendingPaymentCreated] while a payment is in progress.
 */
internal class HandlePendingPaymentCreatedAction(
  private val actionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val authResponse: AuthorizationSuccess
) : (RenderBuilder) -> Unit {
  /**
   * Only sets output and leaves the state unchanged, so the payment stays InPayment after the
   * pending payment is reported.
   */
  override fun invoke(updater: RenderBuilder) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isInstance() }
    if (typed != null) {
      typed.checkValue(PaymentEngineOutput.Event.PendingPaymentCreated(authResponse))
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
