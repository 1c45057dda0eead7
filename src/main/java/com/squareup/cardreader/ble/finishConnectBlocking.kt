/*
 * Tears down a connection: moves readerState through WAITING_FOR_DISCONNECTION to DISCONNECTED,
 * disconnects using the pending-callback timeout, cancels the RSSI job, and then posts a
 * Disconnection describing the outcome to readerState's executor.
 */
package com.squareup.cardreader.ble

import com.squareup.blecoroutines.BleError
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import logcat.LogPriority
import logcat.logcat
import unnamed.Disconnection
import unnamed.HostRunnable

internal suspend fun RealBleConnectionStateMachine.finishConnectBlocking(
  rssiAsync: Deferred<Unit>,
  didConnect: Boolean,
  bleError: BleError?,
  connectionError: ConnectionError?
) {
  // Captured before any state is dispatched, so the Disconnection reports the state from before
  // teardown began.
  val priorState = readerState.state

  val disconnectError: Int? =
    try {
      readerState.dispatchState(R12State.WAITING_FOR_DISCONNECTION)
      bleScanner.disconnectWithTimeout(pendingCallbacks.timeout)
    } catch (error: TimeoutCancellationException) {
      // A timed out disconnection reports no result.
      logcat(LogPriority.VERBOSE) { "Timed out waiting for disconnection" }
      null
    }

  // Cancel any outstanding RSSI task.
  rssiAsync.cancel()

  readerState.dispatchState(R12State.DISCONNECTED)

  // connectionFailedNoReconnect is true exactly when didConnect is false, meaning the connection
  // never succeeded.
  val disconnection = Disconnection(
    /* connectionFailedNoReconnect = */ !didConnect,
    /* autoReconnect = */ autoReconnect,
    /* localCause = */ bleError,
    /* localConnectionError = */ connectionError,
    /* disconnectError = */ disconnectError,
    /* priorState = */ priorState
  )
  readerState.executor.execute(HostRunnable(readerState, disconnection, 22))
}
