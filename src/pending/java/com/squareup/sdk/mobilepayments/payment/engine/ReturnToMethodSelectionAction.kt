package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.StateCasts

internal class ReturnToMethodSelectionAction(
    private val factory: WorkflowActionFactory,
    private val name: String
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = StateCasts.typedUpdater(builder, PaymentEngineState.InPayment::class.java, builder)
            .takeIf { it.matches() }
        if (holder != null) {
            // Only e-money, manual entry and cash can back out. Every other InPayment state stays
            // as it is, and nothing is logged.
            if (holder.typedState() is PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest ||
                holder.typedState() is PaymentEngineState.InPayment.CollectingManualCardEntry ||
                holder.typedState() is PaymentEngineState.InPayment.Processing.ProcessingCash
            ) {
                // The new selection state uses default arguments, so nothing from the abandoned
                // method is kept.
                holder.updater.state = PaymentEngineState.InPayment.WaitingForMethodSelection()
            }
        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
