/*
 * Turns a PIN digit event into a workflow action. Each call sends the render context's action sink
 * an action, labelled with the given name, that pairs the update function with this event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class EcrPinDigitSelectedDispatcher(
    private val eventHandler: BaseRenderContext<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>,
    private val name: String,
    private val update: (WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(
        event: Any?
    ) {
        // The event is captured now and reaches update only when the workflow applies the action.
        eventHandler.actionSink.send(
            action("eH: $name", EcrPinDigitSelectedUpdateHandler(update, event))
        )
    }
}
