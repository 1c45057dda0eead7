/*
 * Handles the encrypted PAN in WaitingForEncryptedEcrPan by repackaging the reader's fields into
 * EncryptedPanData and then choosing one of three next steps. A first-party payment whose
 * create-payment request has not been sent goes to PlayingTapToPayAnimation. Otherwise, a required
 * PIN leads to EcrPinEntry with no digits yet. In every remaining case server authorization starts
 * at once with no PIN block.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.EcrPanEncryptedData
import unnamed.EncryptedPanData
import unnamed.RenderBuilder

class HandleEcrPanDataAction(
    private val ecrPanEncrypted: EcrPanEncryptedData,
    private val factory: EmvActionFactory
) : (
    RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
    EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
) -> Unit {

    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
        state: EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
    ) {
        // Each field is copied one to one; dataKey and iv are later reused for the PIN block in
        // HandleEcrPinEncryptedAction.
        val encryptedPanData = EncryptedPanData(
            encryptedPan = ecrPanEncrypted.encryptedPan,
            keyVersion = ecrPanEncrypted.keyVersion,
            ksn = ecrPanEncrypted.ksn,
            dataKey = ecrPanEncrypted.dataKey,
            iv = ecrPanEncrypted.iv,
            pan = ecrPanEncrypted.pan
        )

        // The cast is unchecked, so props other than CreatePaymentProperties throw
        // ClassCastException.
        val createPaymentEngineProperties =
            builder.properties as PaymentEngineProperties.CreatePaymentProperties
        // The animation check comes first, so a first-party payment that needs a PIN plays the
        // animation before PIN entry, and TapToPayAnimationCompleteEventHandler then decides on
        // the PIN from the pinRequired value carried over.
        if (createPaymentEngineProperties.firstPartyParameters != null &&
            !state.createPaymentRequestSent
        ) {
            builder.state = EmvWorkflowState.InPayment.PlayingTapToPayAnimation(
                emvPaymentInteraction = state.emvPaymentInteraction,
                createPaymentRequestSent = false,
                pinRequired = state.pinRequired,
                emvAuthRequest = state.emvAuthRequest,
                encryptedPanData = encryptedPanData
            )
        } else if (state.pinRequired) {
            // Example: a payment with no first-party parameters and pinRequired true lands here
            // with an empty digit array.
            builder.state = EmvWorkflowState.InPayment.EcrPinEntry(
                emvPaymentInteraction = state.emvPaymentInteraction,
                createPaymentRequestSent = state.createPaymentRequestSent,
                encryptedPanData = encryptedPanData,
                pinDigits = byteArrayOf(),
                emvAuthRequest = state.emvAuthRequest
            )
        } else {
            // The arguments are positional: interaction, auth request, create-payment flag, PAN
            // data, and null for the absent PIN block.
            factory.doAuthorizeWithServer(
                builder, state.emvPaymentInteraction,
                state.emvAuthRequest, state.createPaymentRequestSent, encryptedPanData, null
            )
        }
    }
}
