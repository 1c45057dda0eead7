/*
 * Builds a lazy log message for an authorization result, formatted only when invoked.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult

private class AuthResultMessage(
    private val result: CreatePaymentResult,
) : () -> String {
    override fun invoke() = "Auth result: $result"
}
