/*
 * Starts bond-state polling as a child of the caller's coroutine, so cancelling the caller also
 * cancels polling.
 */
package com.squareup.blecoroutines

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import unnamed.BluetoothDeviceHolder

internal suspend fun BluetoothDeviceHolder.pollForBondingResultAsync(
  startingBondState: Int
): Deferred<StatusResult> = CoroutineScope(coroutineContext).async {
  // Completes once the bond state leaves bonding.
  pollBondState(startingBondState)
}
