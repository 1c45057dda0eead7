/*
 * Finishes the ECR PIN path once the reader returns the encrypted PIN for an EcrPinEntry state. It
 * builds an EncryptedPinBlock and starts server authorization with it and the stored PAN data. The
 * ciphertext, HMAC and pseudo PAN block come from the reader callback, while the data key and IV
 * come from the state's EncryptedPanData.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import unnamed.EcrPinEncrypted
import unnamed.EncryptedPinBlock
import unnamed.RenderBuilder

class HandleEcrPinEncryptedAction(
    private val ecrPinEncrypted: EcrPinEncrypted,
    private val factory: EmvActionFactory
) : (
    RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
    EmvWorkflowState.InPayment.EcrPinEntry
) -> Unit {

    /**
     * No state check is made beyond the parameter type, and this method never assigns
     * builder.state itself; the next state depends on doAuthorizeWithServer.
     */
    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>,
        state: EmvWorkflowState.InPayment.EcrPinEntry
    ) {
        // Create EncryptedPinBlock from the callback data
        // Reuse the data key and IV from PAN encryption
        val encryptedPinBlock = EncryptedPinBlock(
            encryptedPinBlock = ecrPinEncrypted.encryptedPinblock,
            hmacPinblock = ecrPinEncrypted.hmacPinblock,
            dataKey = state.encryptedPanData.dataKey,
            iv = state.encryptedPanData.iv,
            pseudoPanblock = ecrPinEncrypted.pseudoPanblock
        )

        // Complete EMV authorization with PIN block
        factory.doAuthorizeWithServer(
            builder, state.emvPaymentInteraction,
            state.emvAuthRequest, state.createPaymentRequestSent,
            state.encryptedPanData, encryptedPinBlock
        )
    }
}
