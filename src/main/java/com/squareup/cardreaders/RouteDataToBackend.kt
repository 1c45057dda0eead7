package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * BleBackendWorkflow's "DataWorker": hands the BLE backend each data notification of the reader,
 * the raw bytes the connection manager puts on the state dispatcher's data channel
 * (DispatchValueBytes). The channel also carries the reader's serial number and hardware revision:
 * only the bytes are routed. Written from its caller.
 */
class RouteDataToBackend(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (workflow.backendState as RealBleConnectionStateMachine).readerState.dataChannel
            .ofType(ByteArray::class.java)
            .asFlow()
            .collect { data ->
                (workflow.readerConnection as CardreaderMessenger).send(BleBackendMessage.OnDataReceived(data))
            }
    }
}
