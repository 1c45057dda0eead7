/*
 * Opens a GATT connection through bleScanner using context, with autoConnect disabled.
 */
package com.squareup.cardreader.ble

internal suspend fun RealBleConnectionStateMachine.connectGattForEstablishment() =
  bleScanner.connectGatt(context, autoConnect = false)
