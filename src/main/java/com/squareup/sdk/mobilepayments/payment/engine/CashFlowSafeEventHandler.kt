/*
 * Enters ProcessingCash from WaitingForMethodSelection with no cash source data and the state
 * marked cancelable. Any other state is logged as unsafe. Unlike
 * CashAuthorizationFlowSafeEventHandler, it emits no Processing event and computes no amounts.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingCash
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class CashFlowSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String
) : (RenderBuilder) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder) {
    val holder = TypedValueHolder(InPayment.WaitingForMethodSelection::class.java, renderBuilder).takeIf { it.isInstance() }
    if (holder != null) {
      // Positional arguments: the source data is null and the cancelable flag is true.
      holder.holder.state = ProcessingCash(null, true)
    } else {
      workflowActionFactory.logUnsafeEvent(name, renderBuilder.state)
    }
  }
}
