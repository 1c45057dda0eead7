/*
 * Passes the characteristic's whole current byte array, unparsed, straight to the dispatcher's
 * data channel, then reports success by returning true.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import unnamed.R12StateDispatcher

/**
 * Forwards the characteristic's raw bytes to the state dispatcher
 */
internal class DispatchValueBytes(private val events: R12StateDispatcher) :
  suspend (BluetoothGattCharacteristic) -> Boolean {
  override suspend fun invoke(characteristic: BluetoothGattCharacteristic): Boolean {
    val value = characteristic.value
    events.dataChannel.accept(value)
    return true
  }
}
