/*
 * Reads the CUSTOM_CHARACTERISTIC_UUID_H characteristic over the connection and returns only its
 * first byte as an unsigned number, from 0 to 255.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.CoroutineScope
import unnamed.BluetoothUuids
import unnamed.GattConnection
import unnamed.readCharacteristic

/**
 * Reads a uint8 value from its characteristic
 */
internal class ReadSecondValue(private val connection: GattConnection) : suspend (CoroutineScope) -> Int {
  override suspend fun invoke(input: CoroutineScope): Int {
    val characteristic = connection.readCharacteristic(BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_H)
    // Unsigned decoding means a byte 0xFF yields 255, not -1; any further bytes are ignored.
    return characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
  }
}
