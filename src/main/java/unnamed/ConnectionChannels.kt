package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * What a negotiated BLE connection runs on: the comms version the reader gave ([connectionParameters])
 * and its MTU ([first]) and data ([second]) notification channels. Written from its callers
 * (RealConnectionNegotiator, RealConnectionManager, RealBleConnectionStateMachine).
 */
class ConnectionChannels(
  val connectionParameters: ByteArray,
  val first: ReceiveChannel<BluetoothGattCharacteristic>,
  val second: ReceiveChannel<BluetoothGattCharacteristic>,
)
