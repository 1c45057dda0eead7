/*
 * Makes the same subscription as negotiateConnectionDataChannel, but on
 * CUSTOM_CHARACTERISTIC_UUID_H, and returns the channel the client gives back.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.GattClient
import unnamed.BluetoothUuids
import unnamed.GattConnection
import kotlinx.coroutines.channels.Channel

internal suspend fun negotiateConnectionMtuChannel(connection: GattConnection):
  Channel<BluetoothGattCharacteristic> {
  return (connection as GattClient).subscribeToCharacteristic(
      BluetoothUuids.CUSTOM_SERVICE_UUID_B,
      BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_H,
      BluetoothUuids.CLIENT_CONFIG_DESCRIPTOR_UUID
  )
}
