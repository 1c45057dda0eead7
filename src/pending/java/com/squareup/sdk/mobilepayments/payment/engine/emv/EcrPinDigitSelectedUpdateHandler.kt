package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.RenderBuilder

/**
 * Holds the widget event until the queued action runs, then passes it to the update with the
 * builder.
 */
class EcrPinDigitSelectedUpdateHandler(
    private val update: (RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>, Any?) -> Unit,
    private val widgetEvent: Any?
) : (RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>) -> Unit {

    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>
    ) {
        update.invoke(builder, widgetEvent)
    }
}
