package com.squareup.cardreaders

import kotlinx.coroutines.withContext
import unnamed.ConnectingState
import unnamed.ConnectionState
import unnamed.ConnectionSuccess
import unnamed.Disconnection

private suspend fun ConnectionStateWorker.handleEvent(event: ConnectionState) {
  // The caller suspends while logging runs on workerContext.
  withContext(workerContext) {
    // Disconnection also logs the current state's identifier and the event's reason.
    when(event) {
      is ConnectingState -> connectionStateSource.logBleConnecting(logger, event.autoconnect)
      is ConnectionSuccess -> connectionStateSource.logBleConnectionSuccess(logger)
      is Disconnection -> connectionStateSource
          .logBleDisconnected(connectionState.identifier, event, event.reason)
    }
  }
}
