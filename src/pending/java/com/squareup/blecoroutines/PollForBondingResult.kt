package com.squareup.blecoroutines

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.BondingTarget
import unnamed.StatusResult

internal suspend fun BondingTarget.pollForBondingResultAsync(
  startingBondState: Int
): Deferred<StatusResult> = coroutineScope {
  async {
    pollBondState(startingBondState)
  }
}
