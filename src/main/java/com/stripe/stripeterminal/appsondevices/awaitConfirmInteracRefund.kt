/*
 * Awaits the deferred's Refund, suspending until it completes and rethrowing any failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.Refund
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<Refund>.awaitConfirmInteracRefund(): Refund {
    return await()
}
