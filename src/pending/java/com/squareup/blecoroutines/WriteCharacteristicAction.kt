package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.tmn.What

internal class WriteCharacteristicAction(
  private val connection: RealConnection,
  private val characteristic: BluetoothGattCharacteristic
): () -> Unit {
  override fun invoke() {
    // Timing is marked before the request; a false return throws with the service and
    // characteristic UUIDs.
    connection.timings.mark(What.GATT_WRITE_CHARACTERISTIC)
    if (!connection.gatt.writeCharacteristic(
            characteristic
        )) {
      throw BleError(
          Event.CHARACTERISTIC_WRITE_FAILED, characteristic.service.uuid, characteristic.uuid
      )
    }
  }
}
