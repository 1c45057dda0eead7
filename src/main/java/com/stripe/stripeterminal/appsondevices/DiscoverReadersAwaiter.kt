/*
 * Suspends until the deferred discovery response completes, returning it or rethrowing its
 * failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.proto.api.sdk.DiscoverReadersResponse
import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<DiscoverReadersResponse>.awaitDiscoverReaders(): DiscoverReadersResponse {
    return await()
}
