/*
 * Suspends until the cancel-collect-data listener resolves the deferred, throwing its failure if
 * it failed.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectData(deferred: CompletableDeferred<Unit>) {
    deferred.await()
}
