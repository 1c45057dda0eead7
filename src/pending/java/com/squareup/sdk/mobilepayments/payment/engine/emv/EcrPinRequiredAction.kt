package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.RenderBuilder

/**
 * Moves to EcrPinRequired only from WaitingForCard or CompletingEmvAuthorization. Any other state
 * is ignored without logging.
 */
object EcrPinRequiredAction : (
    RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
    EmvWorkflowState.InPayment
) -> Unit {

    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
        state: EmvWorkflowState.InPayment
    ) {
        if (state !is EmvWorkflowState.InPayment.WaitingForCard &&
            state !is EmvWorkflowState.InPayment.CompletingEmvAuthorization
        ) {
            return
        }
        // Only the interaction and the request-sent flag carry over.
        builder.state = EmvWorkflowState.InPayment.EcrPinRequired(
            emvPaymentInteraction = state.emvPaymentInteraction,
            createPaymentRequestSent = state.createPaymentRequestSent
        )
    }
}
