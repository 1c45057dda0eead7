/*
 * Suspends until the Interac refund method cancel listener resolves the deferred, throwing any
 * failure.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectInteracRefundMethod(deferred: CompletableDeferred<Unit>) {
    deferred.await()
}
