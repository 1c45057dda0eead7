package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.tmn.What
import java.util.UUID

internal class ReadCharacteristicAction(
 private val connection: GattClient,
 private val characteristic: BluetoothGattCharacteristic,
 private val serviceUuid: UUID,
 private val uuid: UUID
): () -> Unit {
  override fun invoke() {
    // The timing point comes before the request (its mark is stripped, as at the tree's other
    // points); a false return throws, naming service and
    // characteristic.
    What.GATT_READ_CHARACTERISTIC
    if (!connection.gatt.readCharacteristic(characteristic)) {
      throw BleError(Event.CHARACTERISTIC_READ_FAILED, serviceUuid, uuid)
    }
  }
}
