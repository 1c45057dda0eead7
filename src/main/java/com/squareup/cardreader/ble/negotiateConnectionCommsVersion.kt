/*
 * Reads CUSTOM_CHARACTERISTIC_UUID_G and returns the raw value bytes without decoding them, so a
 * null value comes back as null.
 */
package com.squareup.cardreader.ble

import unnamed.BluetoothUuids
import unnamed.GattConnection
import unnamed.readCharacteristic

internal suspend fun negotiateConnectionCommsVersion(connection: GattConnection): ByteArray? {
  val characteristic = connection.readCharacteristic(BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_G)
  return characteristic.value
}
