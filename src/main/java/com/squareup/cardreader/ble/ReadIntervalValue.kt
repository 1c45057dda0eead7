/*
 * Reads the CUSTOM_CHARACTERISTIC_UUID_K characteristic over the connection and returns its first
 * two bytes as an unsigned 16-bit number, from 0 to 65535.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.CoroutineScope
import unnamed.BluetoothUuids
import unnamed.GattConnection
import unnamed.readCharacteristic

/**
 * Reads a uint16 value from its characteristic
 */
internal class ReadIntervalValue(private val connection: GattConnection) :
  suspend (CoroutineScope) -> Int {
  override suspend fun invoke(input: CoroutineScope): Int {
    val characteristic =
      connection.readCharacteristic(BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_K)
    // Offset 0 in little-endian order, so bytes 0x20 then 0x00 give 32.
    return characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0)
  }
}
