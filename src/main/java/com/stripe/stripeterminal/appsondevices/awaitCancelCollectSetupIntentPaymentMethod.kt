/*
 * Suspends until the setup-intent cancel listener resolves the deferred, throwing any failure.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectSetupIntentPaymentMethod(deferred: CompletableDeferred<Unit>) {
    deferred.await()
}
