package com.squareup.cardreader.ble

import com.squareup.blecoroutines.GattClient
import unnamed.BluetoothUuids
import unnamed.GattConnection

internal suspend fun negotiateConnectionSerialNumber(
  connection: GattConnection
): String? {
  val characteristic = (connection as GattClient).readCharacteristic(
      BluetoothUuids.DEVICE_INFO_SERVICE_UUID, BluetoothUuids.SERIAL_NUMBER_UUID)
  // Decodes the value as a string from offset 0; null when the characteristic holds no value.
  return characteristic.getStringValue(0)
}
