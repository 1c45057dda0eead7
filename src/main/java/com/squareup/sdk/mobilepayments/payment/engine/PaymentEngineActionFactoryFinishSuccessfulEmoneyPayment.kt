/*
 * Finishes a successful e-money payment while the engine is in Processing. It builds a
 * FinishedOnlinePayment from the stored authorization success and passes it to the holder's
 * checkValue. Outside Processing, logUnsafeEvent receives the action name and the current state
 * instead.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.AuthorizationSuccess
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

class PaymentEngineActionFactoryFinishSuccessfulEmoneyPayment(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val authResponse: AuthorizationSuccess
) : (RenderBuilder) -> Unit {

    override fun invoke(obj: RenderBuilder) {
    
        val typedHolder = TypedValueHolder(Processing::class.java, obj)
        val valueHolder: TypedValueHolder<Processing>? =
            if (typedHolder.isInstance()) typedHolder else null
        var result: Unit? = null

        if (valueHolder != null) {
            // The reader type is passed as null and the signature flag as false. The card path, by
            // contrast, copies both of these from the approved state.
            PaymentEngineOutput.Result.FinishedOnlinePayment(
                authResponse,
                null,
                false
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
