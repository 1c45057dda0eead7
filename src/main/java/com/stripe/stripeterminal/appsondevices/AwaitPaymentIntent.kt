/*
 * Suspends until the deferred completes, then returns its PaymentIntent or rethrows its failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.CompletableDeferred

private suspend fun awaitPaymentIntent(deferred: CompletableDeferred<PaymentIntent>): PaymentIntent =
    deferred.await()
