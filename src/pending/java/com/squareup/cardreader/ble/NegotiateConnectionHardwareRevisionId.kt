package com.squareup.cardreader.ble

import com.squareup.blecoroutines.GattClient
import unnamed.BluetoothUuids
import unnamed.GattConnection

internal suspend fun negotiateConnectionHardwareRevisionId(connection: GattConnection): String? {
  val characteristic = (connection as GattClient).readCharacteristic(
      BluetoothUuids.DEVICE_INFO_SERVICE_UUID, BluetoothUuids.HARDWARE_REVISION_UUID
  )
  // Decodes the value as a string from offset 0 to the end; null when no value is held.
  return characteristic.getStringValue(0)
}
