/*
 * In the ProcessingEmoneyRequest state, replaces the state with a copy whose payment proposal
 * idempotency key is a fresh random UUID string, keeping all other fields. In any other state the
 * state is left alone, and logUnsafeEvent receives the action name and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import java.util.UUID
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

class PaymentEngineActionFactoryGenerateNewPaymentProposalIdempotencyKey(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String
) : (RenderBuilder) -> Unit {

    override fun invoke(obj: RenderBuilder) {
    
        val typedHolder = TypedValueHolder(ProcessingEmoneyRequest::class.java, obj)
        val valueHolder: TypedValueHolder<ProcessingEmoneyRequest>? =
            if (typedHolder.isInstance()) typedHolder else null
        var result: Unit? = null

        if (valueHolder != null) {
            // Each call produces a new key, so running this action twice yields two different
            // keys.
            valueHolder.setValue(
                valueHolder.value.copy(paymentProposalIdempotencyKey = UUID.randomUUID().toString())
            )
            
            result = Unit
        }
        result ?: workflowActionFactory.logUnsafeEvent(name, obj.state)
    }

}
