/*
 * Sends UPDATE_CONN_PARAMS the same way as the other control commands: it sets the characteristic
 * value, then writes it.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.GattClient
import com.squareup.cardreader.ble.R12Gatt.ConnectionControlCommands.UPDATE_CONN_PARAMS
import unnamed.GattConnection

internal suspend fun negotiateConnectionUpdateConnParams(
  connection: GattConnection,
  connectionControl: BluetoothGattCharacteristic
) {
  val command = UPDATE_CONN_PARAMS.value()
  // If the connection is not a GattClient, the cast below throws ClassCastException after the
  // value is set but before any write.
  connectionControl.setValue(command)
  (connection as GattClient).writeCharacteristic(connectionControl)
}
