package com.squareup.cardreader.ble

import kotlinx.coroutines.delay
import unnamed.ConnIntervalRequest

/**
 * Cancelling the caller during the delay means no request is sent.
 */
internal suspend fun RealBleConnectionStateMachine.requestConnectionIntervalAfterDelay() {
  // Wait a second, then ask the event loop to read the connection interval.
  delay(1000)
  events.send(ConnIntervalRequest)
}
