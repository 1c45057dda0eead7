/*
 * Finishes an approved online payment. In the ApprovedOnlinePayment state, it copies the
 * authorization response, reader type and signature request flag from that state into a
 * FinishedOnlinePayment and passes it to the holder's checkValue. Any other state leads only to
 * logUnsafeEvent with the action name and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.ApprovedOnlinePayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

class PaymentEngineActionFactoryFinishSuccessfulPayment(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String
) : (RenderBuilder) -> Unit {

    override fun invoke(obj: RenderBuilder) {
    
        val typedHolder = TypedValueHolder(ApprovedOnlinePayment::class.java, obj)
        val valueHolder: TypedValueHolder<ApprovedOnlinePayment>? =
            if (typedHolder.isInstance()) typedHolder else null
        var result: Unit? = null

        if (valueHolder != null) {
            // Every field is read from the state, so the result reflects only what the approval
            // step stored there.
            PaymentEngineOutput.Result.FinishedOnlinePayment(
                valueHolder.value.authResponse,
                valueHolder.value.readerType,
                valueHolder.value.readerRequestsSignature
            ).let { dsl: PaymentEngineOutput.Result.FinishedOnlinePayment ->
                valueHolder.checkValue(
                    dsl
                )
            }
            result = Unit
        }
        result ?: workflowActionFactory.logUnsafeEvent(name, obj.state)
    }

}
