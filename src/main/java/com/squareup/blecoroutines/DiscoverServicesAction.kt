/*
 * Asks the client's GATT to discover services and throws SERVICE_DISCOVERY_FAILED when the request
 * is refused.
 */
package com.squareup.blecoroutines

internal class DiscoverServicesAction(
  private val connection: GattClient
) : () -> Unit {
  override fun invoke() {
    if (!connection.gatt.discoverServices()) {
      throw BleError(Event.SERVICE_DISCOVERY_FAILED)
    }
  }
}
