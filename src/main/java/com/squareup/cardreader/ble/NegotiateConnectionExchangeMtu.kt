/*
 * Sends the EXCHANGE_MTU connection-control command by storing its bytes in the given
 * characteristic and then writing that characteristic.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.GattClient
import com.squareup.cardreader.ble.R12Gatt.ConnectionControlCommands.EXCHANGE_MTU
import unnamed.GattConnection

internal suspend fun negotiateConnectionExchangeMtu(
  connection: GattConnection,
  connectionControl: BluetoothGattCharacteristic
) {
  val command = EXCHANGE_MTU.value()
  // The value is set before the write so that the write carries this command.
  connectionControl.setValue(command)
  (connection as GattClient).writeCharacteristic(connectionControl)
}
