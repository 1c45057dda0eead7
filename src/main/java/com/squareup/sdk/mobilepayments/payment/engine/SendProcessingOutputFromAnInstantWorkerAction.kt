/*
 * Emits a processing output while the engine is authorizing with the server and leaves the state
 * alone. The info it reports is chosen from the payment's source data.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Emits a [PaymentEngineOutput.Event.Processing] output while authorizing with the server,
 * without changing the state.
 **/
internal class SendProcessingOutputFromAnInstantWorkerAction(
    private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
    private val name: String
) : (RenderBuilder) -> Unit {

    override fun invoke(
        renderBuilder: RenderBuilder
    ): Unit = with(renderBuilder) {
        // The action proceeds only when the current state is AuthorizingWithServer. Otherwise
        // takeIf yields null, and the elvis branch logs the action name with the current state.
        TypedValueHolder(InPayment.AuthorizingWithServer::class.java, this)
            .takeIf { it.isInstance() }
            ?.let {
                // Only swipe source data carries extra info. Every other source, including other
                // card sources, reports NoInfo.
                val processingInfo = when (val sourceData = it.value.createPaymentParameters.sourceData) {
                    is PaymentSourceData.CardPaymentSourceData.SwipeSourceData -> {
                        // For example, a swiped card gives SwipedCard built from that swipe's card
                        // description and reader type.
                        PaymentEngineOutput.Event.Processing.ProcessingInfo.SwipedCard(
                            sourceData.cardDescription,
                            sourceData.readerType
                        )
                    }
                    else -> PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
                }
                // The processing event, wrapping the chosen info, is handed to checkValue on the
                // holder.
                it.checkValue(
                    PaymentEngineOutput.Event.Processing(
                        info = processingInfo
                    )
                )
            }
            ?: workflowActionFactory.logUnsafeEvent(name, state)
    }
}
