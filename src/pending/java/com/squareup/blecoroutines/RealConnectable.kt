package com.squareup.blecoroutines

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout
import unnamed.GattCallbackAdapter

/**
 * Connects to the device using the given [autoConnect] flag. Suspends until services are
 * discovered or [connectResult] completes. If services are discovered a [GattClient] is
 * returned.
 *
 * @see BluetoothDevice.connectGatt
 * @throws [BleError] with [Event.ALREADY_CONNECTING] if a gatt already exists, or with
 * [Event.CONNECTION_FAILED] when the connection fails to establish.
 */
@SuppressLint("MissingPermission")
@Throws(BleError::class)
internal suspend fun GattConnectable.connectGatt(
  context: Context,
  autoConnect: Boolean
): GattClient = coroutineScope {
  if (gatt != null) throw BleError(Event.ALREADY_CONNECTING)
  val gatt = device.bluetoothDevice.connectGatt(
    context, autoConnect, GattCallbackAdapter(gattCallback, callbacks), BluetoothDevice.TRANSPORT_LE
  ) ?: throw BleError(Event.CONNECTION_FAILED)
  // Stored before waiting, so a second call fails the null check above with ALREADY_CONNECTING.
  this@connectGatt.gatt = gatt
  select<GattClient> {
    gattCallback.onServicesDiscovered.onReceive {
      GattClient(gatt, gattCallback, callbacks, device)
    }
    // The connection ended before services were discovered; its result value is passed as the
    // cause.
    connectResult.onAwait {
      throw BleError(Event.CONNECTION_FAILED, cause = it)
    }
  }
}

/**
 * Disconnect the gatt connection and wait for [connectResult] to complete. Waits at most
 * [timeoutMillis]; on timeout [connectResult] is completed with 0. The gatt is closed afterwards.
 *
 * @param timeoutMillis How long to wait for the disconnect to complete.
 * @return the value of [connectResult], or 0 if there is no gatt or the wait timed out.
 */
@SuppressLint("MissingPermission")
internal suspend fun GattConnectable.disconnectWithTimeout(timeoutMillis: Long): Int =
  coroutineScope {
    gatt?.run {
      disconnect()
      try {
        withTimeout(timeoutMillis) {
          connectResult.await()
        }
      } catch (e: TimeoutCancellationException) {
        // Completes it so later awaits of connectResult return 0 instead of suspending again.
        connectResult.complete(0)
        0
      } finally {
        // Runs in finally, so the gatt is closed on success, timeout or cancellation alike.
        close()
      }
    } ?: 0
  }

/**
 * Request the remote device RSSI and suspend until [GattCallback.onReadRemoteRssi] delivers it.
 *
 * @return the RSSI, or null if there is no gatt or the request could not be started.
 */
@SuppressLint("MissingPermission")
internal suspend fun GattConnectable.readRssi(): Int? = coroutineScope {
  val gatt = gatt ?: return@coroutineScope null
  // False means the request was not started and no callback will arrive, so receive() would never
  // return.
  if (!gatt.readRemoteRssi()) {
    null
  } else {
    gattCallback.onReadRemoteRssi.receive()
  }
}
