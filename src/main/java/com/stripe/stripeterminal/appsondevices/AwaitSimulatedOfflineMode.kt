/*
 * Suspends until the Unit deferred completes, rethrowing any completion failure.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

private suspend fun awaitSimulatedOfflineMode(deferred: CompletableDeferred<Unit>) {
    deferred.await()
}
