/*
 * Suspends until the payment-method cancel listener resolves the deferred, throwing its failure if
 * it failed.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectPaymentMethod(deferred: CompletableDeferred<Unit>) {
    deferred.await()
}
