/*
 * Reads the MTU from the BLE connection state machine and relays it to the reader messenger in an
 * OnMtuReceived message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import com.squareup.cardreader.ble.readMtuAwait
import kotlinx.coroutines.CoroutineScope

class RouteMtuRequest(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation does one read and one send; the send is skipped if the read throws or the
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (workflow.readerConnection as CardreaderMessenger).send(
            BleBackendMessage.OnMtuReceived(
                (workflow.backendState as RealBleConnectionStateMachine).readMtuAwait()     // suspends until the MTU is read
            )
        )
    }
}
