/*
 * Starts ECR PAN extraction from WaitingForCard or EcrPinRequired. It sends an EMV auth request to
 * the reader through the payment interaction and moves to WaitingForEncryptedEcrPan. That state
 * records whether a PIN was required and keeps a copy of the request with its tags emptied for the
 * later authorization. Other states are only logged through factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.EmvAuthRequest
import unnamed.RenderBuilder
import unnamed.SendEmvAuthRequestAction

class ExtractEcrPanAction(
    private val emvAuthRequest: EmvAuthRequest,
    private val factory: EmvActionFactory
) : (
    RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
    EmvWorkflowState.InPayment
) -> Unit {

    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
        state: EmvWorkflowState.InPayment
    ) {
        // This flag records which accepted state the flow came from; HandleEcrPanDataAction later
        // reads it as pinRequired when it chooses EcrPinEntry.
        val isPinRequired = state is EmvWorkflowState.InPayment.EcrPinRequired
        if (state is EmvWorkflowState.InPayment.WaitingForCard || isPinRequired) {
            // Create a new request with tags cleared
            val fastPanEmvAuthRequest = EmvAuthRequest.withTags(
                emvAuthRequest,
                emptyList()
            )

            // Send the auth request to extract the encrypted PAN
            state.emvPaymentInteraction.sendAction(
                SendEmvAuthRequestAction(emvAuthRequest.bytes.toByteArray())
            )

            // Transition to WaitingForEncryptedEcrPan state
            builder.state = EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan(
                state.emvPaymentInteraction,
                createPaymentRequestSent = state.createPaymentRequestSent,
                pinRequired = isPinRequired,
                emvAuthRequest = fastPanEmvAuthRequest
            )
        } else {
            factory.onLogUnsafeEvent(
                "extractEcrPan",
                builder.state
            )
        }
    }
}
