/*
 * Runs when the tap-to-pay animation ends and decides whether the contactless payment needs a PIN.
 * If PlayingTapToPayAnimation says a PIN is required, it emits a CollectingPin output for
 * contactless input and enters EcrPinEntry with an empty digit array, where the ECR PIN handlers
 * build up the digits. Otherwise it asks emvActionFactory to authorize with the server with a null
 * PIN block. Any other state is only logged through factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class TapToPayAnimationCompleteEventHandler(
    private val name: String,
    private val factory: EmvActionFactory,
    private val emvActionFactory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        // The props type is CreatePaymentProperties itself, so no props cast is needed. Both
        // branches carry over the interaction, the create-payment flag, the encrypted PAN data and
        // the auth request from the animation state, and isCancelable goes only into the output.
        EmvWorkflowState.InPayment.PlayingTapToPayAnimation::class.safeCast(builder.state)?.let {
            // Check if PIN is required (contactless PIN)
            if (it.pinRequired) {
                // Emit event to show PIN pad for contactless PIN
                builder.setOutput(
                    EmvWorkflowOutput.Event.CollectingPin(
                        InputMethod.CONTACTLESS,
                        isCancelable = it.isCancelable
                    )
                )

                // Transition to EcrPinEntry state
                builder.state = EmvWorkflowState.InPayment.EcrPinEntry(
                    emvPaymentInteraction = it.emvPaymentInteraction,
                    createPaymentRequestSent = it.createPaymentRequestSent,
                    encryptedPanData = it.encryptedPanData,
                    pinDigits = byteArrayOf(),
                    emvAuthRequest = it.emvAuthRequest
                )
            } else {
                // No PIN required, proceed directly to authorization
                emvActionFactory.doAuthorizeWithServer(
                    responseHolder = builder,
                    emvPaymentInteraction = it.emvPaymentInteraction,
                    emvAuthRequest = it.emvAuthRequest,
                    createPaymentRequestSent = it.createPaymentRequestSent,
                    encryptedPanData = it.encryptedPanData,
                    encryptedPinBlock = null
                )
            }
        } ?: factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.PlayingTapToPayAnimation::class, builder.state)
    }
}
