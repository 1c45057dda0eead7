/*
 * Suspends until the Interac refund confirm cancel listener resolves the deferred, throwing any
 * failure.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelConfirmInteracRefund(deferred: CompletableDeferred<Unit>) {
    deferred.await()
}
