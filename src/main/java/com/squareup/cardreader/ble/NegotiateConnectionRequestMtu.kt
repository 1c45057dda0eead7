/*
 * Casts the connection to GattClient and asks it to request an MTU.
 */
package com.squareup.cardreader.ble

import com.squareup.blecoroutines.GattClient
import unnamed.GattConnection

internal suspend fun negotiateConnectionRequestMtu(connection: GattConnection) {
  (connection as GattClient).requestMtu()
}
