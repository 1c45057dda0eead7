/*
 * Lazily builds a log line that names the concrete processing state's class.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private class ProcessingStateMessage(
    private val state: PaymentEngineState.InPayment.Processing,
) : () -> String {
    override fun invoke() = "handleProcessing: state=${state::class.java.simpleName}"
}
