package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import kotlinx.coroutines.CoroutineScope

class RouteMtuRequest(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends one OnMtuReceived per call; nothing is sent if readMtu throws or is cancelled.
        workflow.readerConnection.send(
            BleBackendMessage.OnMtuReceived(
                workflow.backendState.readMtu()     // suspends until the MTU is read
            )
        )
    }
}
