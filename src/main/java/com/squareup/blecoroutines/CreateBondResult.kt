/*
 * Suspends the caller until the given deferred bond status is ready.
 */
package com.squareup.blecoroutines

import kotlinx.coroutines.Deferred

internal suspend fun BondManager.awaitBondResult(actualDeferredBondResult: Deferred<StatusResult>) =
  actualDeferredBondResult.await()
