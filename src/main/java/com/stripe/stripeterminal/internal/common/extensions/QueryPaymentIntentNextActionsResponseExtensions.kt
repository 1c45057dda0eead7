/*
 * Turns the reader's next-actions reply into a two-way result, so callers branch on a payment
 * intent or a TerminalException instead of checking the reply's nullable fields.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.QueryPaymentIntentNextActionsResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter

/**
 * The reader's answer to a payment intent's next actions: the intent when it carries one, else its decline or
 * next-actions error (the order `ConfirmPaymentListener` reads them in).
 */
internal object QueryPaymentIntentNextActionsResponseExtensions {
    sealed class QueryPaymentIntentNextActionsResponseResult {
        data class Success(val paymentIntent: PaymentIntent) : QueryPaymentIntentNextActionsResponseResult()

        data class Error(val exception: TerminalException) : QueryPaymentIntentNextActionsResponseResult()
    }

    /**
     * A payment intent wins even when decline or error fields are also set. Otherwise the
     * decline's error comes first, then next_actions_error, and when neither is set a generic
     * UNEXPECTED_SDK_ERROR is used, so an Error always carries an exception.
     */
    fun QueryPaymentIntentNextActionsResponse.toResult(): QueryPaymentIntentNextActionsResponseResult {
        payment_intent?.let {
            return QueryPaymentIntentNextActionsResponseResult.Success(with(ProtoConverter) { it.toSdkPaymentIntent() })
        }
        val exception = decline_response?.error?.let { with(ProtoConverter) { it.toTerminalException() } }
            ?: next_actions_error?.toTerminalException()
            ?: TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The next actions response has no payment intent")
        return QueryPaymentIntentNextActionsResponseResult.Error(exception)
    }
}
