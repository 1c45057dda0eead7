/*
 * Moves an in-payment state to EcrPinRequired, carrying over the payment interaction and whether
 * the create-payment request was sent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

internal object EcrPinRequiredAction : (
    WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    EmvWorkflowState.InPayment
) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        state: EmvWorkflowState.InPayment
    ) {
        // Only WaitingForCard and CompletingEmvAuthorization are accepted; any other state returns
        // without changing builder.state and without logging.
        if (state !is EmvWorkflowState.InPayment.WaitingForCard &&
            state !is EmvWorkflowState.InPayment.CompletingEmvAuthorization
        ) {
            return
        }
        builder.state = EmvWorkflowState.InPayment.EcrPinRequired(
            emvPaymentInteraction = state.emvPaymentInteraction,
            createPaymentRequestSent = state.createPaymentRequestSent
        )
    }
}
