package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * BleBackendWorkflow's "MtuWorker": hands the BLE backend each MTU the reader notifies, the uint8
 * value of the connection's MTU channel that the connection manager posts to the state
 * dispatcher's outputs (DispatchIntValue, ConnectionEventTask kind 0). Written from its caller.
 */
class RouteMtuToBackend(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (workflow.backendState as RealBleConnectionStateMachine).readerState.outputs
            .ofType(Int::class.javaObjectType)
            .asFlow()
            .collect { mtu ->
                (workflow.readerConnection as CardreaderMessenger).send(BleBackendMessage.OnMtuReceived(mtu))
            }
    }
}
