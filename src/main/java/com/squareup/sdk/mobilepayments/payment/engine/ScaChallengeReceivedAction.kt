/*
 * Reports an SCA challenge received with a failed authorization response. It records an analytics
 * event named with the current state's class and emits ScaChallengeReceived as an engine output,
 * leaving the state itself unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.PaymentRecord
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class ScaChallengeReceivedAction(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val paymentEngineActionFactory: PaymentEngineActionFactory,
    private val failedAuthResponse: PaymentRecord,
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = TypedValueHolder(PaymentEngineState.InPayment::class.java, builder)
            .takeIf { it.isInstance() }
        if (holder != null) {

            // log
            paymentEngineActionFactory.analytics.logEvent(
                PaymentEngineLogEvent.ScaChallengeReceivedEvent(holder.value.javaClass.simpleName)
            )

            // send event
            holder.checkValue(PaymentEngineOutput.Event.ScaChallengeReceived(failedAuthResponse))
        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
