package unnamed

import android.bluetooth.BluetoothGatt

/**
 * One callback of a BluetoothGattCallback as an event that GattCallbackBroker routes: the
 * connection it came for and what it carries. Written from its callers (the broker, the GATT
 * client and the event classes).
 */
abstract class GattCallbackEvent {
  abstract val gatt: BluetoothGatt

  open fun bluetoothGatt(): BluetoothGatt = gatt
}
