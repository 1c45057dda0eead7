package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.ActionDispatcher
import unnamed.ActionFactory
import unnamed.RenderBuilder

/**
 * Queues a widget event as an action labelled "eH: " plus the name, rather than changing state
 * directly.
 */
class EcrPinDigitSelectedDispatcher(
    private val eventHandler: ActionDispatcher<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
    private val name: String,
    private val update: (RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>, Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(
        event: Any?
    ) {
        eventHandler.actionSink.send(
            ActionFactory.action("eH: $name", EcrPinDigitSelectedUpdateHandler(update, event))
        )
    }
}
