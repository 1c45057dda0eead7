package com.squareup.cardreader.ble

import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Event

/**
 * Fails the connection with a disconnect error carrying the given status
 */
internal class ManageConnectionDisconnect : suspend (Int) -> Boolean {
  override suspend fun invoke(reason: Int): Boolean {
    // Never returns normally; the Boolean return type only lets it fit the handler signature.
    throw BleError(Event.DISCONNECTED, gattStatus = reason)
  }
}
