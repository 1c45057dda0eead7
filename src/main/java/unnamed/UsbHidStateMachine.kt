package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A USB reader's HID connection: while collected, it writes the given output reports and emits the connection's
 * events. Written from its implementation, `UsbHidStateMachineConnector`.
 */
interface UsbHidStateMachine {
  fun connect(outReports: Flow<ByteArray>?): Flow<HidRequest>
}
