/*
 * Returns the reader's bond status exactly as readBondStatus gives it.
 */
package com.squareup.cardreader.ble

import unnamed.GattConnection

internal suspend fun negotiateConnectionReaderBondStatus(connection: GattConnection): R12Gatt.BondStatus {
  return readBondStatus(connection)
}
