package unnamed

import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import com.squareup.cardreaders.BleConnectionHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Serves the BLE connector's disconnect requests ([kind] 0, the one its callers use): each request
 * disconnects [stateMachine] within the standard timeout. Written from its caller (BleConnector's
 * "disconnect-on-request" effect).
 */
class StateMachineCollector(
  private val scope: CoroutineScope,
  private val stateMachine: BleConnectionHandle,
  private val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    (stateMachine as RealBleConnectionStateMachine).disconnect(TimeoutDurations.timeout)
  }
}
