package com.squareup.cardreader.ble

import com.squareup.blecoroutines.GattClient
import unnamed.BluetoothUuids
import unnamed.GattConnection

internal suspend fun negotiateConnectionHardwareRevisionId(connection: GattConnection): String? {
  val characteristic = (connection as GattClient).readCharacteristic(
      BluetoothUuids.DEVICE_INFO_SERVICE_UUID, BluetoothUuids.HARDWARE_REVISION_UUID
  )
  // The client gives the value's bytes: decoded as UTF-8 from offset 0 to the end, as
  // BluetoothGattCharacteristic.getStringValue(0) reads them.
  return characteristic.decodeToString()
}
