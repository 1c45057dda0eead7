/*
 * Captures a swipe for an offline payment. From method selection or manual card entry, it wraps
 * the swipe's card description, bytes and reader type with the given fallback type into swipe
 * source data, then stores that in OfflinePaymentPayloadCollected marked as SWIPE input.
 * SendOfflinePayloadAction later reads that source data from this state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.EmvSwipeSource
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class SwipeOfflineAction(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val swipe: EmvSwipeSource,
    private val fallbackType: CreatePaymentParameters.FallbackType,
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = TypedValueHolder(PaymentEngineState.InPayment::class.java, builder)
            .takeIf { it.isInstance() }
        if (holder != null) {
            // Other InPayment states ignore the swipe without a log call, so a swipe during
            // processing does not replace the current payment.
            if (holder.value is PaymentEngineState.InPayment.WaitingForMethodSelection ||
                holder.value is PaymentEngineState.InPayment.CollectingManualCardEntry
            ) {
                val sourceData = PaymentSourceData.CardPaymentSourceData.SwipeSourceData(
                    swipe.cardDescription,
                    swipe.cardBytes,
                    fallbackType,
                    swipe.readerType,
                )

                holder.holder.state = PaymentEngineState.OfflinePaymentPayloadCollected(sourceData, InputMethod.SWIPE)
            }
        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
