/*
 * Always throws a BleError with the DISCONNECTED_DURING_OPERATION event.
 */
package com.squareup.blecoroutines

private suspend fun failOnDisconnect(value: Int): Nothing {
  throw BleError(Event.DISCONNECTED_DURING_OPERATION)
}
