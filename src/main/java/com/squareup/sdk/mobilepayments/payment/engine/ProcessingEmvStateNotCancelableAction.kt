/*
 * Marks an EMV payment in progress as no longer cancelable by copying the ProcessingEmv state with
 * isCancelable set to false and every other field kept.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Updates [PaymentEngineState.InPayment.Processing.ProcessingEmv.cancelable] to
 * false.
 */
internal class ProcessingEmvStateNotCancelableAction(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = TypedValueHolder(PaymentEngineState.InPayment.Processing.ProcessingEmv::class.java, builder).takeIf { it.isInstance() }
        if (holder != null) {
            // Running it again leaves the state unchanged. From any other state, only
            // logUnsafeEvent is called.
            holder.setValue(holder.value.copy(isCancelable = false))
        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
