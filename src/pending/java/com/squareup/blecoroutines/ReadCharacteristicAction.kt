package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.tmn.What
import java.util.UUID

internal class ReadCharacteristicAction(
 private val connection: RealConnection,
 private val characteristic: BluetoothGattCharacteristic,
 private val serviceUuid: UUID,
 private val uuid: UUID
): () -> Unit {
  override fun invoke() {
    // Timing is marked before the request; a false return throws, naming service and
    // characteristic.
    connection.timings.mark(What.GATT_READ_CHARACTERISTIC)
    if (!connection.gatt.readCharacteristic(characteristic)) {
      throw BleError(Event.CHARACTERISTIC_READ_FAILED, serviceUuid, uuid)
    }
  }
}
