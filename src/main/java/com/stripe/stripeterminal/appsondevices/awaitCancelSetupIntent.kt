/*
 * Awaits the deferred's SetupIntent, suspending until it completes and rethrowing any failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.SetupIntent
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<SetupIntent>.awaitCancelSetupIntent(): SetupIntent {
    return await()
}
