package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.PaymentRecord
import unnamed.RenderBuilder
import unnamed.StateCasts

internal class ScaChallengeReceivedAction(
    private val factory: WorkflowActionFactory,
    private val name: String,
    private val paymentEngineActionFactory: PaymentEngineActionFactory,
    private val failedAuthResponse: PaymentRecord,
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = StateCasts.typedUpdater(builder, PaymentEngineState.InPayment::class.java, builder)
            .takeIf { it.matches() }
        if (holder != null) {

            // log
            paymentEngineActionFactory.analytics.logEvent(
                PaymentEngineLogEvent.ScaChallengeReceivedEvent(holder.updater.state.javaClass.simpleName)
            )

            // send event
            holder.setOutput(PaymentEngineOutput.Event.ScaChallengeReceived(failedAuthResponse))
        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
