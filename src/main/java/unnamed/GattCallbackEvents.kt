package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

// The GATT callback events that the broker and the GATT client read and no file holds, written
// from their callers: each carries what its BluetoothGattCallback method is given.

/** onCharacteristicRead: the characteristic as read, and the GATT status. */
data class CharacteristicReadResult(
  override val gatt: BluetoothGatt,
  val characteristic: BluetoothGattCharacteristic,
  val status: Int
) : GattCallbackEvent() {
  val value: ByteArray get() = characteristic.value
}

/** onCharacteristicWrite: the characteristic written, and the GATT status. */
data class CharacteristicWriteResult(
  override val gatt: BluetoothGatt,
  val characteristic: BluetoothGattCharacteristic,
  val status: Int
) : GattCallbackEvent()

/** onCharacteristicChanged: a notification of a subscribed characteristic. */
data class GattCharacteristicEvent(
  override val gatt: BluetoothGatt,
  val characteristic: BluetoothGattCharacteristic
) : GattCallbackEvent()

/** Services discovered while connecting, before a GattClient is handed out. */
data class ServicesDiscovered(override val gatt: BluetoothGatt, val status: Int) : GattCallbackEvent() {
  val isSuccess: Boolean get() = status == BluetoothGatt.GATT_SUCCESS
}

/** An MTU change the reader starts, for the broker's MTU channel. */
data class MtuChanged(override val gatt: BluetoothGatt, val mtu: Int) : GattCallbackEvent()

/** onConnectionStateChange: the GATT status and the new connection state (`BluetoothProfile.STATE_*`). */
data class ConnectionStateChangeEvent(
  override val gatt: BluetoothGatt,
  val status: Int,
  val newState: Int
) : GattCallbackEvent()

/** onReadRemoteRssi: the signal strength read, and the GATT status. */
data class RemoteRssiResult(override val gatt: BluetoothGatt, val rssi: Int, val status: Int) : GattCallbackEvent()
