/*
 * Wraps a PaymentIntent as a Confirmable whose uniqueId is the intent's online or offline ID,
 * computed once when the wrapper is created.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal class ConfirmablePaymentIntent(override val intent: PaymentIntent) :
    Confirmable<PaymentIntent> {

    override val uniqueId: String = intent.requireOnlineOrOfflineId()
}

/**
 * Each call creates a new wrapper around this intent.
 */
internal fun PaymentIntent.asConfirmable(): Confirmable<PaymentIntent> {
    return ConfirmablePaymentIntent(this)
}
