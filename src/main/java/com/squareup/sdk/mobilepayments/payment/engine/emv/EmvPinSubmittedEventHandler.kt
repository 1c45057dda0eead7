/*
 * Handles PIN submission in the PinEntry state. It logs at verbose level, tells the payment
 * interaction that the PIN block was submitted, and then moves to ProcessingChipCard. In any other
 * state it only logs the event through factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import logcat.LogPriority
import logcat.logcat
import unnamed.PinBlockSubmitted
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class EmvPinSubmittedEventHandler(
    private val name: String,
    private val factory: EmvActionFactory,
    private val emvActionFactory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        PinEntry::class.safeCast(builder.state)?.let {
            logcat(LogPriority.VERBOSE) {
                "Dispatching event: user submitted PIN."
            }
            // The action goes out before the state changes, using the interaction still held by
            // PinEntry.
            it.emvPaymentInteraction.sendAction(PinBlockSubmitted)

            // Only the interaction and the create-payment flag carry over into ProcessingChipCard;
            // nothing else from PinEntry is kept.
            builder.state = ProcessingChipCard(
                emvPaymentInteraction = it.emvPaymentInteraction,
                createPaymentRequestSent = it.createPaymentRequestSent
            )
            return
        } ?: factory.onLogUnsafeEvent(name, PinEntry::class, builder.state)
    }
}
