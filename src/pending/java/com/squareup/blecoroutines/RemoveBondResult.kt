package com.squareup.blecoroutines

import kotlinx.coroutines.CompletableDeferred
import unnamed.StatusResult

/**
 * Suspends until another caller completes the deferred; cancellation propagates to this caller.
 */
internal suspend fun RealBonding.awaitRemoveBondResult(
  deferredBondingResult: CompletableDeferred<StatusResult>
) = deferredBondingResult.await()
