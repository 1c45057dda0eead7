/*
 * Builds a lazy log message for a capture result, formatted only when invoked.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult

internal class CaptureResultMessage(
    private val result: CompletePaymentResult,
) : () -> String {
    override fun invoke() = "Capture result: $result"
}
