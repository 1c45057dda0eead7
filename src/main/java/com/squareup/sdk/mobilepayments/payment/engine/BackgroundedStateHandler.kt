/*
 * Maps application lifecycle changes during an in-progress payment to engine actions. A pause
 * cancels a cancelable payment, and the cancel reason records whether an eMoney request was in its
 * miryo phase at the time.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.EngineAction

internal class BackgroundedStateHandler(
    private val inPaymentState: PaymentEngineState.InPayment,
    private val engine: RealPaymentEngine,
) : (ApplicationStateObserver.State) -> EngineAction {
    override fun invoke(state: ApplicationStateObserver.State): EngineAction =
        if (state == ApplicationStateObserver.State.PAUSED && inPaymentState.isCancelable) {
            val reason: PaymentEngineOutput.Result.Canceled.CanceledReason =
                if (inPaymentState is PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest &&
                    inPaymentState.isInMiryo
                ) {
                    PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgroundedDuringMiryo
                } else {
                    PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded
                }
            engine.actionFactory.cancelPayment(reason)
        } else {
            EngineAction.noAction()
        }
}
