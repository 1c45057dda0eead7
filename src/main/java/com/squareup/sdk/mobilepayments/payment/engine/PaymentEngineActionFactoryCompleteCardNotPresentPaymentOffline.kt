/*
 * Builds the render action that completes an offline card-not-present payment. When the engine is
 * in CapturingWithoutCardPresent, it builds a CompletePaymentRequest from the payment id in the
 * supplied parameters, wraps it as a CompletePaymentPayload and passes it to the holder's
 * checkValue. In any other state nothing is built, and logUnsafeEvent receives the action name and
 * the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CapturingWithoutCardPresent
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.CompletePaymentRequestBuilder
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

class PaymentEngineActionFactoryCompleteCardNotPresentPaymentOffline(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val completePaymentParameters: CompletePaymentParameters
) : (RenderBuilder) -> Unit {

    override fun invoke(obj: RenderBuilder) {
        val typedHolder = TypedValueHolder(CapturingWithoutCardPresent::class.java, obj)
        val valueHolder: TypedValueHolder<CapturingWithoutCardPresent>? =
            if (typedHolder.isInstance()) typedHolder else null
        var result: Unit? = null

        if (valueHolder != null) {
            val builder = CompletePaymentRequestBuilder()
            builder.payment_id = completePaymentParameters.payment_id
            // The version token is always cleared here, so the request carries only the payment
            // id.
            builder.version_token = null
            val request: CompletePaymentRequest = builder.build()
            valueHolder.checkValue(
                PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload(request)
            )
            result = Unit
        }
        result ?: workflowActionFactory.logUnsafeEvent(name, obj.state)
    }
    
}
