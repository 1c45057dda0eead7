/*
 * Opens and closes one GATT connection for a device and reads its RSSI, running each step in the
 * given coroutine context. One GattCallbackBroker, built with connectResult, receives the
 * callbacks through a GattCallbackAdapter. connectGatt waits on the broker for the
 * connection-state change, and disconnectWithTimeout waits on connectResult. The gatt field blocks
 * a second connect until a disconnect clears it.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BluetoothDeviceHolder
import unnamed.Connectable
import unnamed.ConnectionStateChangeEvent
import unnamed.GattCallbackAdapter
import unnamed.GattConnection
import unnamed.RemoteRssiResult
import unnamed.CompositeStub

internal class GattConnectable(
    private val coroutineContext: CoroutineContext,
    val device: BluetoothDeviceHolder,
    val callbacks: CompositeStub
) : Connectable {

  private var gatt: BluetoothGatt? = null

  internal val connectResult = CompletableDeferred<Int?>()
  /**
   * The !! fails construction with NullPointerException when the holder has no device.
   */
  private val gattCallback =
    GattCallbackBroker(device.bluetoothDevice!!.address, connectResult)

  /**
   * Connects and gives the [GattClient] once the link reports connected (the reader's negotiation
   * discovers the services); another new state fails with [Event.CONNECTION_FAILED] and its status.
   */
  suspend fun connectGatt(context: Context, autoConnect: Boolean): GattConnection =
      withContext(coroutineContext) {
        // gatt stays set after a failed connection too, so a retry throws ALREADY_CONNECTING until
        // disconnectWithTimeout resets it.
        if (gatt != null) throw BleError(Event.ALREADY_CONNECTING)
        val change = gattCallback.runAndWaitForCallback<ConnectionStateChangeEvent> {
          // The platform call runs as the broker's action; the gatt it returns is kept for later
          // disconnect and RSSI reads.
          gatt = device.bluetoothDevice!!.connectGatt(context, autoConnect, GattCallbackAdapter(gattCallback, callbacks))
        }
        if (change.newState != BluetoothProfile.STATE_CONNECTED) {
          throw BleError(Event.CONNECTION_FAILED, gattStatus = change.status)
        }
        GattClient(change.gatt, gattCallback, callbacks, device)
      }

  /** Gives the disconnection's status ([connectResult]), or null when it timed out or no gatt was open. */
  suspend fun disconnectWithTimeout(timeout: Long): Int? =
      withContext(coroutineContext) {
        // With no gatt, run gives null at once; on timeout the status is also null, but the gatt
        // is closed and cleared either way.
        val status = withTimeoutOrNull(timeout) { gatt?.run { disconnect(); connectResult.await() } }
        gatt?.close()
        gatt = null
        status
      }

  suspend fun readRssi(): Int = withContext(coroutineContext) {
    // With no gatt the action does nothing; the boolean from readRemoteRssi is not checked, and
    // the rssi comes only from the callback result.
    gattCallback.runAndWaitForCallback<RemoteRssiResult> { gatt?.readRemoteRssi() }.rssi
  }
}
