/*
 * Runs a loop that reacts to a managed reader connection until one of its event handlers says to
 * stop. Each pass races a GATT disconnect signal against two connection channels and a receiver of
 * characteristic messages, and hands each value to a dispatcher wrapper. Both custom
 * characteristics are looked up once, before the loop, and shared by every message handler.
 */
package com.squareup.cardreader.ble

import com.squareup.blecoroutines.GattClient
import kotlinx.coroutines.selects.select
import unnamed.BluetoothUuids
import unnamed.ConnectionChannels
import unnamed.BleMessage
import unnamed.ExecutionEnvironment
import unnamed.GattConnection
import unnamed.R12StateDispatcher

/**
 * Once a [ConnectionChannels] has been established, manages its lifecycle.
 */
class RealConnectionManager {
  /**
   * Monitors the state of the connection, and handles any changes.
   */
  suspend fun manageConnection(
    gattConnection: GattConnection,
    connection: ConnectionChannels,
    dispatcher: R12StateDispatcher,
    gattCharacteristicsReceiver: kotlinx.coroutines.channels.ReceiveChannel<Any>,
    executionEnvironment: ExecutionEnvironment
  ) {
    // The cast throws ClassCastException if the connection is not a GattClient.
    val customCharacteristic = (gattConnection as GattClient).findCharacteristic(
        BluetoothUuids.CUSTOM_SERVICE_UUID_B, BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_J
    )
    val connectionControlCharacteristic = gattConnection.findCharacteristic(
        BluetoothUuids.CUSTOM_SERVICE_UUID_B, BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_F
    )

    // Each select decides whether the connection should keep being managed.
    do {
      val keepManaging = select<Boolean> {
        // Disconnect yields false, which ends the loop.
        gattConnection.stateHandler.disconnected.onAwait { false }
        connection.first.onReceive { DispatchIntValue(dispatcher)(it) }
        connection.second.onReceive { DispatchValueBytes(dispatcher)(it) }
        // Received data is cast to BleMessage, so any other type throws ClassCastException and
        // escapes the loop.
        gattCharacteristicsReceiver.onReceive { data ->
          ManageConnectionMessage(
              executionEnvironment, dispatcher, gattConnection, customCharacteristic,
              connectionControlCharacteristic
          )(data as BleMessage)
        }
      }
    } while (keepManaging)
  }
}
