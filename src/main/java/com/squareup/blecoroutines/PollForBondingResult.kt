package com.squareup.blecoroutines

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.BluetoothDeviceHolder

internal suspend fun BluetoothDeviceHolder.pollForBondingResultAsync(
  startingBondState: Int
): Deferred<StatusResult> = coroutineScope {
  async {
    pollBondState(startingBondState)
  }
}
