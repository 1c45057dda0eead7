package unnamed

import android.bluetooth.BluetoothGattCharacteristic

/**
 * What the GATT callback adapter calls to hand on a characteristic: a copy, so that the platform
 * object changing later doesn't change the event. Written from its caller.
 */
object GattCharacteristics {
  /** The characteristic's id, properties and permissions, with a copy of its value. */
  @JvmStatic
  fun copyOf(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic =
    BluetoothGattCharacteristic(characteristic.uuid, characteristic.properties, characteristic.permissions)
      .also { it.value = characteristic.value?.copyOf() }
}
