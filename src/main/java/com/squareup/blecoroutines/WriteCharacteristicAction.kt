package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.tmn.What

internal class WriteCharacteristicAction(
  private val connection: GattClient,
  private val characteristic: BluetoothGattCharacteristic
): () -> Unit {
  override fun invoke() {
    // The timing point comes before the request (its mark is stripped, as at the tree's other
    // points); a false return throws with the service and
    // characteristic UUIDs.
    What.GATT_WRITE_CHARACTERISTIC
    if (!connection.gatt.writeCharacteristic(
            characteristic
        )) {
      throw BleError(
          Event.CHARACTERISTIC_WRITE_FAILED, characteristic.service.uuid, characteristic.uuid
      )
    }
  }
}
