/*
 * Suspends until something completes the given bond-removal status.
 */
package com.squareup.blecoroutines

import kotlinx.coroutines.CompletableDeferred

internal suspend fun BondManager.awaitRemoveBondResult(
  deferredBondingResult: CompletableDeferred<StatusResult>
) = deferredBondingResult.await()
