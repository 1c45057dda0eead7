/*
 * Sets the miryo flag on an in-flight Emoney request and keeps its other fields as they were.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Action to update the miryo state of an Emoney request.
 **/
internal class UpdateEmoneyMiryoStateAction(
    private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val isInMiryo: Boolean
) : (RenderBuilder) -> Unit {

    override fun invoke(
        renderBuilder: RenderBuilder
    ): Unit = with(renderBuilder) {
        // Outside ProcessingEmoneyRequest the flag is dropped and the event is logged as unsafe.
        TypedValueHolder(InPayment.Processing.ProcessingEmoneyRequest::class.java, this)
            .takeIf { it.isInstance() }
            ?.let {
                // copy replaces only isInMiryo, and setValue receives the resulting copy.
                it.setValue(it.value.copy(isInMiryo = isInMiryo))
            }
            ?: workflowActionFactory.logUnsafeEvent(name, state)
    }
}
