/*
 * Logs BLE connection progress for each incoming connection state, with the logging run on the
 * worker's context.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.withContext
import unnamed.ConnectingState
import unnamed.ConnectionState
import unnamed.Disconnection
import unnamed.NegotiatedState

private suspend fun ConnectionStateWorker.handleEvent(event: ConnectionState) {
  // Switching here makes each log call run on workerContext, whatever dispatcher delivered the
  // event.
  withContext(workerContext) {
    // Disconnect logging takes the connection id from the worker's own connectionState, not from
    // the event.
    when(event) {
      is ConnectingState -> connectionStateSource.logBleConnecting(logger, event.autoconnect)
      is NegotiatedState -> connectionStateSource.logBleConnectionSuccess(logger)
      is Disconnection -> connectionStateSource
          .logBleDisconnected(connectionState.cardreaderConnectionId, event, event.connectionFailedNoReconnect)
    }
  }
}

/** ConnectionStateWorker's `run` step (its `$run$1`): each connection state through [handleEvent]. */
internal class ConnectionStateWorkerRun(private val worker: ConnectionStateWorker) : suspend (ConnectionState) -> Unit {
  override suspend fun invoke(event: ConnectionState) = worker.handleEvent(event)
}
