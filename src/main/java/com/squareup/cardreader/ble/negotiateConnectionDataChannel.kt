/*
 * Subscribes to CUSTOM_CHARACTERISTIC_UUID_I under CUSTOM_SERVICE_UUID_B and returns the channel
 * of characteristics that the client gives back.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.GattClient
import unnamed.BluetoothUuids
import unnamed.GattConnection
import kotlinx.coroutines.channels.Channel

internal suspend fun negotiateConnectionDataChannel(connection: GattConnection):
  Channel<BluetoothGattCharacteristic> {
  // The client configuration descriptor is the standard GATT descriptor that a client writes to
  // turn notifications on, so it is passed along with the characteristic.
  return (connection as GattClient).subscribeToCharacteristic(
      BluetoothUuids.CUSTOM_SERVICE_UUID_B,
      BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_I,
      BluetoothUuids.CLIENT_CONFIG_DESCRIPTOR_UUID
  )
}
