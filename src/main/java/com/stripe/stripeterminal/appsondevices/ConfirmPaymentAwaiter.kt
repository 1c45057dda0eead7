/*
 * Suspends until the deferred payment intent completes, returning it or rethrowing its failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<PaymentIntent>.awaitConfirmPayment(): PaymentIntent {
    return await()
}
