/*
 * Stores the RESET_TRANSPORT command in the connection-control characteristic, then writes that
 * characteristic through the GattClient.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.GattClient
import com.squareup.cardreader.ble.R12Gatt.ConnectionControlCommands.RESET_TRANSPORT
import unnamed.GattConnection

internal suspend fun negotiateConnectionResetTransport(
  connection: GattConnection,
  connectionControl: BluetoothGattCharacteristic
) {
  // Setting the value must come before the write so that the write carries this command.
  connectionControl.setValue(RESET_TRANSPORT.value())
  (connection as GattClient).writeCharacteristic(connectionControl)
}
