package com.squareup.blecoroutines

import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import logcat.LogPriority
import logcat.logcat
import unnamed.GattCallbackEvent

/**
 * A listener that's invoked when the expected callback has been invoked as part of a
 * [BluetoothGattCallback] operation and uses it to complete a [CompletableDeferred].
 */
private class GattCallbackMatcher(
  private val clazz: KClass<GattCallbackEvent>,
  private val broker: GattCallbackBroker,
  private val deferredGattCallback: CompletableDeferred<GattCallbackEvent>
) : (GattCallbackEvent) -> Unit {
  override fun invoke(event: GattCallbackEvent) {
    if (clazz.java.isInstance(event)) {
      // A matched event with no delegate set means this matcher already fired, which is an
      // internal error.
      if (broker.callback == null) {
        throw BleError(Event.INTERNAL_BLE_ERROR, message = "Can't unset delegate; already unset!")
      }
      broker.callback = null
      deferredGattCallback.complete(event)
    } else {
      // Other event types are dropped and the deferred stays pending.
      logcat(LogPriority.VERBOSE) { "Straggler from a previous operation" }
    }
  }
}
