package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.RenderBuilder

/**
 * This [Action] returns to payment method selection.
 */
object RestartNfcHandler : Function1<RenderBuilder, Unit> {

    /**
     * There is no state check or logging, so any state is replaced and its progress is dropped.
     */
    override fun invoke(builder: RenderBuilder) {
        builder.state = PaymentEngineState.InPayment.WaitingForMethodSelection()
    }
}
