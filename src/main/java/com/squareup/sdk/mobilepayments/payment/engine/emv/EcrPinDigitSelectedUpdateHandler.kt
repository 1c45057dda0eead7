/*
 * Adapts a two-argument update function to the one-argument updater form an action needs, by
 * holding the event and passing it on each call; EcrPinDigitSelectedDispatcher wraps every digit
 * event this way.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

internal class EcrPinDigitSelectedUpdateHandler(
    private val update: (WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit,
    private val widgetEvent: Any?
) : (WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        update.invoke(builder, widgetEvent)
    }
}
