/*
 * Completes a dip payment once EMV authorization has succeeded, choosing the next state from the
 * autocomplete payment parameter. Both possible states receive the same payment interaction, the
 * reader's signature request flag and the successful create-payment result.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingPaymentWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.workflow1.WorkflowAction

internal class FinishDipPaymentAction(
    private val signatureRequested: Boolean,
    private val createPaymentResult: SuccessfulPayment
) : (
    WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    EmvWorkflowState.InPayment.CompletingEmvAuthorization
) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        state: EmvWorkflowState.InPayment.CompletingEmvAuthorization
    ) {
        // The props cast is unchecked, so running this with props other than
        // CreatePaymentProperties throws ClassCastException.
        val createPaymentProperties =
            builder.props as PaymentEngineProperties.CreatePaymentProperties
        // With autocomplete true the flow goes to CompletingPaymentWithServer; with autocomplete
        // false it goes to SendingEmvTagsToServer, with identical arguments.
        builder.state = if (createPaymentProperties.paymentParameters.autocomplete) {
            CompletingPaymentWithServer(
                emvPaymentInteraction = state.emvPaymentInteraction,
                readerRequestsSignature = signatureRequested,
                createPaymentResult = createPaymentResult
            )
        } else {
            SendingEmvTagsToServer(
                emvPaymentInteraction = state.emvPaymentInteraction,
                readerRequestsSignature = signatureRequested,
                createPaymentResult = createPaymentResult
            )
        }
    }
}
