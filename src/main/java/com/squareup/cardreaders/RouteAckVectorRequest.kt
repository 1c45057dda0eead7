/*
 * Reads the ack vector from the BLE connection state machine and forwards it to the reader
 * messenger in an OnAckVectorReceived message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import com.squareup.cardreader.ble.readAckVectorAwait
import kotlinx.coroutines.CoroutineScope

class RouteAckVectorRequest(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; both casts throw ClassCastException if the workflow holds
     * other types, and nothing is sent if the read throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (workflow.readerConnection as CardreaderMessenger).send(
            BleBackendMessage.OnAckVectorReceived(
                (workflow.backendState as RealBleConnectionStateMachine).readAckVectorAwait()    // suspends until the ack vector is read
            )
        )
    }
}
