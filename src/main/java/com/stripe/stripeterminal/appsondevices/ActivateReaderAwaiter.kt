/*
 * Suspends until the deferred activation response completes, returning it or rethrowing its
 * failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.proto.api.sdk.ActivateTerminalResponse
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<ActivateTerminalResponse>.awaitActivateReader(): ActivateTerminalResponse {
    return await()
}
