package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import logcat.LogPriority
import logcat.logcat
import unnamed.CoreUtils
import unnamed.PinSubmittedAction
import unnamed.RenderBuilder

/**
 * Handles PIN submission in PinEntry. Only a submitted signal goes to the reader, unlike the ECR
 * path, which sends the digits.
 */
class EmvPinSubmittedEventHandler(
    private val name: String,
    private val factory: EmvActionFactory,
    private val emvActionFactory: EmvActionFactory
) : (RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>) -> Unit {

    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>
    ) {
        CoreUtils.castIfInstance(PinEntry::class, builder.state)?.let {
            logcat(LogPriority.VERBOSE) {
                "Dispatching event: user submitted PIN."
            }
            // The reader is notified before the move to ProcessingChipCard. The interaction and
            // request-sent flag carry over unchanged.
            it.emvPaymentInteraction.sendAction(PinSubmittedAction)

            builder.state = ProcessingChipCard(
                emvPaymentInteraction = it.emvPaymentInteraction,
                createPaymentRequestSent = it.createPaymentRequestSent
            )
            return
        } ?: factory.onLogUnsafeEvent(name, PinEntry::class, builder.state)
    }
}
