package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class PinSkippedHandler(
  private val actionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val engine: PaymentEngineActionFactory
) : (RenderBuilder) -> Unit {
  /**
   * Only the source data goes on to authorization, so no PIN digits are passed along.
   */
  override fun invoke(updater: RenderBuilder) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment.AwaitingPinEntry::class.java, updater).takeIf { it.isInstance() }
    if (typed != null) {
      // Continues to server authorization with the source data collected so far.
      with(engine) {
        updateStateToAuthorizingWithServer(typed, typed.value.sourceData)
      }
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
