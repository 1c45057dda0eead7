/*
 * Dispatches each reader output by its type. Characteristic writes go straight onto the BLE
 * connection state machine's event channel. Ack vector and MTU reads each start a new coroutine in
 * the given scope, so emit returns without waiting for them. Any other output is ignored.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReadAckVector
import com.squareup.cardreader.ReadMtu
import com.squareup.cardreader.WriteToCharacteristic
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.DataWriteMessage

/** Routes reader outputs to the BLE backend. */
class ReaderOutputRouter(
  private val workflow: BleBackendWorkflow,
  private val scope: CoroutineScope,
) : FlowCollector<ReaderMessage.ReaderOutput> {
  override suspend fun emit(output: ReaderMessage.ReaderOutput) {
    when (output) {
      is WriteToCharacteristic -> {
        // Hands the data to the connection's channel without suspending.
        (workflow.backendState as RealBleConnectionStateMachine).events.trySend(DataWriteMessage(output.bleData))
      }

      is ReadAckVector -> {
        // Each ack vector output starts its own coroutine, so several requests can run at once.
        scope.launch {
          RouteAckVectorRequest(workflow)(this)
        }
      }

      is ReadMtu -> {
        scope.launch {
          RouteMtuRequest(workflow)(this)
        }
      }

      else -> Unit
    }
  }
}
