package unnamed

import com.squareup.blecoroutines.BleError
import com.squareup.cardreader.ble.ConnectionError
import com.squareup.cardreader.ble.R12State

/**
 * A BLE reader's connection ended (`finishConnectBlocking`): whether it failed before ever
 * connecting, whether it reconnects by itself, the BLE and connection errors that ended it, the
 * status of the disconnection (null when it timed out) and the state the connection was in.
 * Written from its callers.
 */
data class Disconnection(
  val connectionFailedNoReconnect: Boolean,
  val autoReconnect: Boolean,
  val localCause: BleError?,
  val error: ConnectionError?,
  val disconnectError: Int?,
  val priorState: R12State,
) : ConnectionState()
