/*
 * Suspends until the setup cancel-confirm deferred completes, rethrowing any failure.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<Unit>.awaitCancelConfirmSetupIntent() {
    return await()
}
