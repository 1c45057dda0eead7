/*
 * Reads CUSTOM_CHARACTERISTIC_UUID_E and returns its first byte as an unsigned number.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import unnamed.BluetoothUuids
import unnamed.GattConnection
import unnamed.readCharacteristic

internal suspend fun negotiateConnectionServiceVersion(connection: GattConnection):
  Int? {
  val characteristic = connection.readCharacteristic(BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_E)
  // FORMAT_UINT8 at offset 0 turns a byte of 0xFF into 255 rather than -1, and Android returns
  // null when the value has no bytes.
  return characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
}
