/*
 * Leaves a retryable network error by restoring the state saved in it as previousState, so the
 * step that failed can run again.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class RetryHandler(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String
) : Function1<RenderBuilder, Unit> {

    override fun invoke(builder: RenderBuilder) {
        val holder = TypedValueHolder(PaymentEngineState.InPayment.RetryableNetworkError::class.java, builder).takeIf { it.isInstance() }
        if (holder != null) {
            holder.setValue(holder.value.previousState)
        } else {
            // Called from any state other than RetryableNetworkError, it changes nothing and only
            // calls logUnsafeEvent.
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
