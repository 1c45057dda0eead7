/*
 * Handles the choice of an external payment method while the engine is in
 * WaitingForMethodSelection. The selected details are wrapped as ExternalSourceData. If the engine
 * properties ask for offline processing, sendOfflinePaymentPayload receives them; otherwise the
 * engine moves to authorizing with the server. Other states only trigger logUnsafeEvent with the
 * action name and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class PaymentEngineActionFactoryExternalEntryFlowHandler(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (RenderBuilder, Any?) -> Unit {

    override fun invoke(obj: RenderBuilder, selectedPaymentDetails: Any?) {
        val typedHolder = TypedValueHolder(WaitingForMethodSelection::class.java, obj)
        val valueHolder: TypedValueHolder<WaitingForMethodSelection>? =
            if (typedHolder.isInstance()) typedHolder else null
        var result: Unit? = null

        if (valueHolder != null) {
            // The untyped argument must be an ExternalPaymentDetails. The cast throws
            // ClassCastException for any other type, and a null argument also fails because the
            // target type is non-null.
            PaymentSourceData.ExternalSourceData(selectedPaymentDetails as ExternalPaymentDetails).let { dsl: PaymentSourceData.ExternalSourceData ->
                if ((valueHolder.holder.props as PaymentEngineProperties).processOffline) {
                    paymentEngineActionFactory.sendOfflinePaymentPayload(valueHolder, dsl)
                } else {
                    paymentEngineActionFactory.updateStateToAuthorizingWithServer(
                        valueHolder,
                        dsl
                    )
                }
            }
            result = Unit
        }
        result ?: workflowActionFactory.logUnsafeEvent(name, obj.state)
    }

}
