/*
 * Completes connectedSignal, disconnects within the timeout, and then cancels scope.
 */
package com.squareup.cardreader.ble

import kotlin.time.Duration
import kotlinx.coroutines.cancel

internal suspend fun RealBleConnectionStateMachine.disconnectWithin(timeout: Duration) {
  connectedSignal.complete(Unit)

  // A negative duration becomes 0 ms.
  val timeoutMs = timeout.inWholeMilliseconds.coerceAtLeast(0L)
  bleScanner.disconnectWithTimeout(timeoutMs)
  scope.cancel()
}
