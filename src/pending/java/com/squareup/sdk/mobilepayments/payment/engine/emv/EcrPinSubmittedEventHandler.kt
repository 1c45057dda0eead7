package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import logcat.LogPriority
import logcat.logcat
import unnamed.CoreUtils
import unnamed.RenderBuilder
import unnamed.SendEcrPinAction

/**
 * Sends the collected PIN with the PAN but leaves the state unchanged. It stays EcrPinEntry, which
 * HandleEcrPinEncryptedAction expects.
 */
class EcrPinSubmittedEventHandler(
    private val name: String,
    private val factory: EmvActionFactory,
    private val ecrActionsFactory: EmvActionFactory
) : (RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>) -> Unit {

    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>
    ) {
        CoreUtils.castIfInstance(EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)?.let {
            // The log line records only that a PIN was submitted and carries no digits.
            logcat(LogPriority.VERBOSE) {
                "User submitted ECR PIN."
            }
            // Send raw PIN digits to reader for encryption
            it.emvPaymentInteraction.sendAction(
                SendEcrPinAction(
                    pin = it.pinDigits,
                    encryptedPan = it.encryptedPanData.pan
                )
            )
            return
        } ?: factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)
    }
}
