/*
 * Moves the engine from WaitingForMethodSelection to CollectingManualCardEntry and takes no
 * payload. In any other state it leaves the state alone and logs the handler name with the current
 * state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class ManualEntryFlowHandler(
  val actionFactory: WorkflowActionFactory<*, *, *>,
  val name: String
) : (RenderBuilder) -> Unit {
  override fun invoke(updater: RenderBuilder) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment.WaitingForMethodSelection::class.java, updater).takeIf { it.isInstance() }
    if (typed != null) {
      typed.setValue(PaymentEngineState.InPayment.CollectingManualCardEntry)
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
