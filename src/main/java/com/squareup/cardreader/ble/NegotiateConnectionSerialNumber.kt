package com.squareup.cardreader.ble

import com.squareup.blecoroutines.GattClient
import unnamed.BluetoothUuids
import unnamed.GattConnection

internal suspend fun negotiateConnectionSerialNumber(
  connection: GattConnection
): String? {
  val characteristic = (connection as GattClient).readCharacteristic(
      BluetoothUuids.DEVICE_INFO_SERVICE_UUID, BluetoothUuids.SERIAL_NUMBER_UUID)
  // The client gives the value's bytes: decoded as UTF-8 from offset 0 to the end, as
  // BluetoothGattCharacteristic.getStringValue(0) reads them.
  return characteristic.decodeToString()
}
