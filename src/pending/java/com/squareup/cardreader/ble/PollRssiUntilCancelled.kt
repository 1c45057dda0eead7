package com.squareup.cardreader.ble

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * Reads the RSSI of the current connection every second until [scope] is no longer active.
 */
internal suspend fun RealBleConnectionStateMachine.pollRssiUntilCancelled(scope: CoroutineScope) {
  if (!scope.isActive) return

  // A read over 8 seconds throws, which ends polling.
  var lastRssi: Int? = withTimeout(8_000) { bleScanner.readRssi() }
  while (true) {
    // Copied to a val so the executor lambda keeps this read's value.
    val latestRssi = lastRssi
    if (latestRssi != null) {
      readerState.executor.execute { readerState.rssiReceived(latestRssi) }
    }

    delay(1000)
    if (!scope.isActive) return

    lastRssi = withTimeout(8_000) { bleScanner.readRssi() }
  }
}
