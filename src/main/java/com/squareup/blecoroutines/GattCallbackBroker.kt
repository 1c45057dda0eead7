/*
 * Routes GATT callback events for one device address to whatever is waiting for them. Successful
 * service discovery completes servicesDiscovered. Characteristic events go to the channel
 * registered for their UUID, and MTU values go to mtuChannel. A disconnect or failed discovery
 * completes the shared disconnected deferred. Other events go to the single waiter in callback.
 * runAndWaitForCallback installs that waiter, runs the action that sends a request, and suspends
 * until an event of the expected type or the disconnect arrives, so only one request can wait at a
 * time.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.select
import logcat.LogPriority
import logcat.logcat
import unnamed.ConnectionStateChangeEvent
import unnamed.GattCallbackEvent
import unnamed.GattCharacteristicEvent
import unnamed.MtuChanged
import unnamed.ServicesDiscovered

internal class GattCallbackBroker(
  val deviceAddress: String,
  val disconnected: CompletableDeferred<Int?>
) {
  /**
   * The one pending waiter; it is non-null only while a runAndWaitForCallback call waits, and is
   * cleared on a matching event, on an action BleError, or on disconnect.
   */
  var callback: ((GattCallbackEvent) -> Unit)? = null

  /**
   * Characteristic events whose UUID has no entry here are logged and dropped.
   */
  val characteristicChannels =
    LinkedHashMap<UUID, SendChannel<BluetoothGattCharacteristic>>()
  val servicesDiscovered = CompletableDeferred<Unit>()
  /**
   * With unlimited capacity, trySend from onEvent fails only once the channel is closed.
   */
  val mtuChannel: Channel<Int?> = Channel(Channel.UNLIMITED)

  fun onEvent(callbackEvent: GattCallbackEvent) {
    // A callback with no device gives a null address, which never equals deviceAddress, so it is
    // ignored too.
    if (callbackEvent.gatt.device?.address != deviceAddress) {
      logcat(LogPriority.VERBOSE) { "Ignoring gatt callback for other device ${callbackEvent.gatt.device?.address}" }
      return
    }

    // MTU callbacks are not logged on receipt.
    if (callbackEvent !is MtuChanged) {
      logcat(LogPriority.VERBOSE) { "Received $callbackEvent" }
    }

    when (callbackEvent) {
      is ServicesDiscovered -> {
        if (callbackEvent.isSuccess) {
          if (!servicesDiscovered.complete(Unit)) {
            logcat(LogPriority.VERBOSE) { "Ignoring unexpected services discovered callback" }
          }
        } else {
          // A failed discovery is treated as the end of the link, so a waiter in
          // runAndWaitForCallback fails with GATT_DISCONNECTED carrying this status.
          if (!disconnected.complete(callbackEvent.status)) {
            logcat(LogPriority.VERBOSE) { "Ignoring disconnect after unsuccessful service discovery" }
          }
        }
      }
      is GattCharacteristicEvent -> {
        val characteristic = callbackEvent.characteristic
        val uuid = characteristic.uuid
        when (val channel = characteristicChannels[uuid]) {
          null -> {
            logcat(LogPriority.VERBOSE) { "Ignoring unrequested gatt characteristic callback for $uuid" }
            return
          }
          else -> if (!channel.trySend(characteristic).isSuccess) {
            logcat(LogPriority.VERBOSE) { "Ignoring gatt characteristic callback $uuid" }
          }
        }
      }
      is MtuChanged -> {
        if (!mtuChannel.trySend(callbackEvent.mtu).isSuccess) {
          logcat(LogPriority.VERBOSE) { "Ignoring mtu callback" }
        }
      }
      is ConnectionStateChangeEvent -> {
        // The link's end, asked for or dropped, completes disconnected (which disconnectWithTimeout and the
        // connection await); connectGatt's waiter is handed every state change.
        if (callbackEvent.newState == BluetoothProfile.STATE_DISCONNECTED) disconnected.complete(callbackEvent.status)
        callback?.invoke(callbackEvent)
      }
      else -> {
        // Read once so the null check and the invoke see the same waiter.
        val callback = callback
        if (callback != null) {
          callback.invoke(callbackEvent)
        } else {
          logcat(LogPriority.VERBOSE) { "Ignoring unexpected gatt callback $callbackEvent" }
        }
      }
    }
  }

  /** The form the GATT client calls: waits for the event of type [T]. */
  suspend inline fun <reified T : GattCallbackEvent> runAndWaitForCallback(noinline action: () -> Unit): T =
    runAndWaitForCallback(T::class, action) as T

  /**
   * Non-reified form that returns the first event that is an instance of expected, or throws if
   * the link ends first.
   */
  suspend fun runAndWaitForCallback(
    expected: KClass<*>,
    action: () -> Unit
  ): GattCallbackEvent {
    val deferred = CompletableDeferred<GattCallbackEvent>()
    // Events of other types are passed over and leave the waiter in place; for example, a
    // ConnectionStateChangeEvent reaching it while another type is expected is ignored.
    val delegate: (GattCallbackEvent) -> Unit = { event ->
      if (expected.isInstance(event)) {
        callback = null
        deferred.complete(event)
      }
    }

    // Both checks run before the waiter is installed, so a rejected call leaves any existing
    // waiter untouched.
    if (callback != null) {
      throw BleError(Event.BLE_BUSY)
    }
    if (disconnected.isCompleted) {
      throw BleError(Event.ALREADY_DISCONNECTED)
    }
    // Set before the action runs so that an event arriving right after the request is not missed.
    callback = delegate

    try {
      action()
    } catch (e: BleError) {
      // The action throwing a BleError is expected to prevent the callback from ever coming, so
      // don't wait for it.
      if (callback == null) {
        throw BleError(
            Event.INTERNAL_BLE_ERROR, message = "Can't unset delegate; already unset!"
        )
      } else {
        // Cleared so that the next request is not refused as BLE_BUSY.
        callback = null
        throw e
      }
    }

    // Whichever of the expected event or the disconnect comes first decides the result; on a match
    // the delegate has already cleared callback.
    return select {
      deferred.onAwait {
        it
      }
      disconnected.onAwait {
        callback = null
        throw BleError(Event.GATT_DISCONNECTED, gattStatus = it)
      }
    }
  }
}
