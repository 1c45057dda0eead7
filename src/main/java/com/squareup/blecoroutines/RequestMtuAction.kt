package com.squareup.blecoroutines

internal class RequestMtuAction(
  private val connection: GattClient
): () -> Unit {
  override fun invoke() {
    // 517 is the largest ATT MTU allowed by the BLE spec.
    if (!connection.gatt.requestMtu(517)) {
      throw BleError(Event.MTU_EXCHANGE_FAILED)
    }
  }
}
