/*
 * Performs a single data write: copies the message's payload into the data-write characteristic
 * and sends it through the connection as a GATT client.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.GattClient
import kotlinx.coroutines.CoroutineScope
import unnamed.BleMessage
import unnamed.DataWriteMessage
import unnamed.GattConnection

/**
 * Writes a data message to the data-write characteristic
 */
internal class ManageConnectionWrite(
  private val connection: GattConnection,
  private val dataWriteCharacteristic: BluetoothGattCharacteristic,
  private val message: BleMessage
) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(input: CoroutineScope) {
    // Throws ClassCastException unless the message is a DataWriteMessage; the connection must
    // likewise be a GattClient.
    val dataWrite = message as DataWriteMessage
    dataWriteCharacteristic.value = dataWrite.data
    (connection as GattClient).writeCharacteristic(dataWriteCharacteristic)
  }
}
