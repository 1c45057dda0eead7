/*
 * Routes an outgoing message by its runtime type: a data write goes to the data-write
 * characteristic, while three read requests each read a number and deliver it either by completing
 * the message's deferred or by queuing a connection event.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.withTimeout
import unnamed.BleMessage
import unnamed.CompletableDeferredHolder
import unnamed.ConnIntervalRequest
import unnamed.ConnectionEventTask
import unnamed.DataWriteMessage
import unnamed.DeferredHolder
import unnamed.ExecutionEnvironment
import unnamed.GattConnection
import unnamed.R12StateDispatcher

/**
 * Handles an outgoing message: writes data or reads a value, each within a timeout
 */
internal class ManageConnectionMessage(
  private val executionEnv: ExecutionEnvironment,
  private val events: R12StateDispatcher,
  private val connection: GattConnection,
  private val dataWriteCharacteristic: BluetoothGattCharacteristic,
  private val controlCharacteristic: BluetoothGattCharacteristic,
) :
  suspend (BleMessage) -> Boolean {
  override suspend fun invoke(message: BleMessage): Boolean {
    // Types are tested in this order, so the first match wins; a message of none of these types is
    // dropped and still returns true.
    if (message is DataWriteMessage) {
      withTimeout(8000, ManageConnectionWrite(connection, dataWriteCharacteristic, message))
    } else if (message is CompletableDeferredHolder) {
      val completion = message.completion
      // If the 8000 ms read times out, withTimeout throws, and the completion is never completed
      // here.
      val value = withTimeout(8000, ReadIntervalValue(connection))
      completion.complete(value)
    } else if (message is DeferredHolder) {
      val deferred = message.deferred
      val value = withTimeout(8000, ReadSecondValue(connection))
      deferred.complete(value)
    } else if (message is ConnIntervalRequest) {
      val interval = withTimeout(8000, ReadConnectionInterval(connection))
      events.executor.execute(
        ConnectionEventTask(
          events,
          interval,
          2,
        ),
      )
    }
    return true
  }
}
