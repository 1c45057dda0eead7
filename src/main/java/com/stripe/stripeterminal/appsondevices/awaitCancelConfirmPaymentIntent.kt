/*
 * Suspends until the deferred completes, rethrowing the exception it failed with.
 */
package com.stripe.stripeterminal.appsondevices

import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<Unit>.awaitCancelConfirmPaymentIntent() {
    return await()
}
