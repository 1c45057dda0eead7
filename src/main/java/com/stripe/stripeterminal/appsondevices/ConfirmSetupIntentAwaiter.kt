/*
 * Suspends until the deferred setup intent completes, returning it or rethrowing its failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.SetupIntent
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<SetupIntent>.awaitConfirmSetupIntent(): SetupIntent {
    return await()
}
