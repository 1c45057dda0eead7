/*
 * Handles ECR PIN submission. In EcrPinEntry it logs at verbose level, then sends the payment
 * interaction an EcrPinEntered action carrying the collected PIN digits and the PAN data's
 * pseudoPan. Any other state is only logged through factory. builder.state stays EcrPinEntry,
 * which is the state HandleEcrPinEncryptedAction takes when the encrypted PIN comes back.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import logcat.LogPriority
import logcat.logcat
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast
import unnamed.EcrPinEntered

internal class EcrPinSubmittedEventHandler(
    private val name: String,
    private val factory: EmvActionFactory,
    private val ecrActionsFactory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(builder.state)?.let {
            // The message is a lambda, so logcat builds it only when verbose logging is enabled.
            logcat(LogPriority.VERBOSE) {
                "User submitted ECR PIN."
            }
            // Send raw PIN digits to reader for encryption
            it.emvPaymentInteraction.sendAction(
                EcrPinEntered(
                    pinBytes = it.pinDigits,
                    panBytes = it.encryptedPanData.pseudoPan
                )
            )
            return
        } ?: factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)
    }
}
