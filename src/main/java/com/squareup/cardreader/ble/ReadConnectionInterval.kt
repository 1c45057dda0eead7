/*
 * Reads the CUSTOM_CHARACTERISTIC_UUID_L characteristic over the connection and returns its first
 * two bytes as an unsigned 16-bit number, from 0 to 65535.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.CoroutineScope
import unnamed.BluetoothUuids
import unnamed.GattConnection
import unnamed.readCharacteristic

/**
 * Read the connection interval
 */
internal class ReadConnectionInterval(private val connection: GattConnection) :
  suspend (CoroutineScope) -> Int {
  override suspend fun invoke(input: CoroutineScope): Int {
    val characteristic =
      connection.readCharacteristic(BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_L)
    // Bytes are little-endian, so 0x10 then 0x01 give 0x0110, which is 272.
    return characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0)
  }
}
