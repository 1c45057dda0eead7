package com.squareup.blecoroutines

import kotlinx.coroutines.Deferred
import unnamed.StatusResult

/**
 * Suspends until the deferred completes; rethrows its exception if it failed or was cancelled.
 */
internal suspend fun RealBonding.awaitBondResult(actualDeferredBondResult: Deferred<StatusResult>) =
  actualDeferredBondResult.await()
