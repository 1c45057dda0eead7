package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import kotlinx.coroutines.CoroutineScope

class RouteAckVectorRequest(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends exactly one OnAckVectorReceived; nothing is sent if readAckVector throws or the
        // coroutine is cancelled.
        workflow.readerConnection.send(
            BleBackendMessage.OnAckVectorReceived(
                workflow.backendState.readAckVector()    // suspends until the ack vector is read
            )
        )
    }
}
