/*
 * Routes the result of the PIN-only EBT secure touch workflow to the next engine action. On
 * success, the encrypted PIN is paired with the card data captured before the PIN prompt, and the
 * swipe or manual-entry authorization action is chosen from that data's type. Cancellation cancels
 * the payment with a PIN-entry reason, and a workflow error becomes a fatal reader error with a
 * generic decline.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowOutput
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import unnamed.EngineAction

internal class PinOnlyOutputHandler(
    private val state: PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch,
    private val engine: RealPaymentEngine,
) : (PinOnlyWorkflowOutput) -> EngineAction {
    /**
     * The two authorization actions take their arguments in opposite order: PIN data first for
     * swipe, source data first for manual entry. Any other original source type throws
     * IllegalStateException naming its class.
     */
    override fun invoke(output: PinOnlyWorkflowOutput): EngineAction = when (output) {
        is PinOnlyWorkflowOutput.Success ->
            when (val originalSourceData = state.originalSourceData) {
                is PaymentSourceData.CardPaymentSourceData.SwipeSourceData ->
                    engine.actionFactory.processEbtSecureTouchAuthorization(
                        output.encryptedPinData,
                        originalSourceData,
                    )

                is PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData ->
                    engine.actionFactory.processEbtSecureTouchAuthorizationForManualEntry(
                        originalSourceData,
                        output.encryptedPinData,
                    )

                else -> error("Unsupported source data type: ${originalSourceData::class}")
            }

        PinOnlyWorkflowOutput.Failure.Cancelled ->
            engine.actionFactory.cancelPayment(
                PaymentEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled,
            )

        is PinOnlyWorkflowOutput.Failure.Error ->
            engine.actionFactory.showFatalError(
                FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(TerminatedReason.GenericDecline),
            )

        else -> throw NoWhenBranchMatchedException()
    }
}
