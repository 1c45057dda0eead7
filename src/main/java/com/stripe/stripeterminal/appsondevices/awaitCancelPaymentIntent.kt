/*
 * Suspends until the deferred yields a PaymentIntent, rethrowing any failure instead.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<PaymentIntent>.awaitCancelPaymentIntent(): PaymentIntent {
    return await()
}
