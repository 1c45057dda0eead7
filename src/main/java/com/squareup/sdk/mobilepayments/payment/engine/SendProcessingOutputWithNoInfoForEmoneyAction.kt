/*
 * Emits a processing output with NoInfo while an Emoney request is being processed, without
 * touching the state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class SendProcessingOutputWithNoInfoForEmoneyAction(
    private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
    private val name: String
) : (RenderBuilder) -> Unit {

    override fun invoke(
        renderBuilder: RenderBuilder
    ): Unit = with(renderBuilder) {
        // The action is guarded on ProcessingEmoneyRequest. In any other state takeIf yields null,
        // and logUnsafeEvent records the name and state instead of emitting.
        TypedValueHolder(InPayment.Processing.ProcessingEmoneyRequest::class.java, this)
            .takeIf { it.isInstance() }
            ?.let {
                it.checkValue(
                    PaymentEngineOutput.Event.Processing(
                        info = PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
                    )
                )
            }
            ?: workflowActionFactory.logUnsafeEvent(name, state)
    }
}
