/*
 * Sends the offline payment payload once the engine is in OfflinePaymentPayloadCollected, the
 * state that SwipeOfflineAction sets. It does this by passing that state's source data to
 * paymentEngineActionFactory.sendOfflinePaymentPayload.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class SendOfflinePayloadAction(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val paymentEngineActionFactory: PaymentEngineActionFactory,
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {

        val holder = TypedValueHolder(PaymentEngineState.OfflinePaymentPayloadCollected::class.java, builder).takeIf { it.isInstance() }
        if (holder != null) {
            paymentEngineActionFactory.sendOfflinePaymentPayload(holder, holder.value.sourceData)
        } else {
            // In any other state nothing is sent; only logUnsafeEvent is called.
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
