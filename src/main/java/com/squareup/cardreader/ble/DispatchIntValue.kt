/*
 * Reads a characteristic's first byte as an unsigned number from 0 to 255 and queues it to the
 * dispatcher as a connection event.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import unnamed.ConnectionEventTask
import unnamed.R12StateDispatcher

/**
 * Posts the characteristic's uint8 value to the state dispatcher
 */
internal class DispatchIntValue(private val events: R12StateDispatcher) :
  suspend (BluetoothGattCharacteristic) -> Boolean {
  override suspend fun invoke(characteristic: BluetoothGattCharacteristic): Boolean {
    val value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
    events.executor.execute(ConnectionEventTask(events, value, 0))
    // Always returns true once the event has been handed to the executor.
    return true
  }
}
