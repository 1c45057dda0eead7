/*
 * Moves the payment engine from waiting for a method selection into processing an async
 * transaction, storing the given callback and the result of idempotencyKeyProvider() from the
 * create-payment props in the new state. In any other state no new state is set, and the event
 * goes to logUnsafeEvent with the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingAsyncTransaction
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.NamedParcelable
import unnamed.TypedValueHolder

internal class AsyncTransactionFlowSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (RenderBuilder, NamedParcelable) -> Unit {
  override fun invoke(
    renderBuilder: RenderBuilder,
    processingAsyncTransactionCallback: NamedParcelable
  ) {
    // The holder is null unless the current state is WaitingForMethodSelection, so this transition
    // fires from that one state only.
    val holder = TypedValueHolder(InPayment.WaitingForMethodSelection::class.java, renderBuilder).takeIf { it.isInstance() }
    if (holder != null) {
      holder.holder.state = ProcessingAsyncTransaction(
          processingAsyncTransactionCallback,
          paymentEngineActionFactory.requireCreatePaymentProps(holder).idempotencyKeyProvider()
      )
    } else {
      workflowActionFactory.logUnsafeEvent(name, renderBuilder.state)
    }
  }
}
