/*
 * Sends the engine back to payment method selection, but only from three in-payment states:
 * processing an e-money request, collecting manual card entry, or processing cash.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class ReturnToMethodSelectionAction(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = TypedValueHolder(PaymentEngineState.InPayment::class.java, builder)
            .takeIf { it.isInstance() }
        if (holder != null) {
            // Any other InPayment state is left untouched and nothing is logged; only states
            // outside InPayment reach logUnsafeEvent.
            if (holder.value is PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest ||
                holder.value is PaymentEngineState.InPayment.CollectingManualCardEntry ||
                holder.value is PaymentEngineState.InPayment.Processing.ProcessingCash
            ) {
                holder.holder.state = PaymentEngineState.InPayment.WaitingForMethodSelection()
            }
        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
