/*
 * Starts GATT service discovery on the connection, which must be a GattClient.
 */
package com.squareup.cardreader.ble

import com.squareup.blecoroutines.GattClient
import unnamed.GattConnection

internal suspend fun negotiateConnectionDiscoverServices(connection: GattConnection) {
  (connection as GattClient).discoverServices()
}
