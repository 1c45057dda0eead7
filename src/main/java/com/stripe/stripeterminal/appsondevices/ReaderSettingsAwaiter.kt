/*
 * Suspends until the deferred reader settings complete, returning them or rethrowing the failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.ReaderSettings
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<ReaderSettings>.awaitReaderSettings(): ReaderSettings {
    return await()
}
