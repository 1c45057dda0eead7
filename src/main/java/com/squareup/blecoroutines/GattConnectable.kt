package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt
import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BluetoothDeviceHolder
import unnamed.Connectable
import unnamed.GattCallbackAdapter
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
   * Construction needs the holder to have a device, or the !! throws NullPointerException.
   */
  private val gattCallback =
    GattCallbackBroker(device.bluetoothDevice!!.address, connectResult)

  suspend fun connectGatt(context: Context, autoConnect: Boolean): Int? =
      withContext(coroutineContext) {
        // The handle is stored before awaiting so disconnect can reach it while the result is
        // pending.
        gatt = device.bluetoothDevice!!.connectGatt(context, autoConnect, GattCallbackAdapter(gattCallback, callbacks))
        // connectResult completes once per instance, so later calls get the first result.
        connectResult.await()
      }

  /** Gives the disconnection's status ([connectResult]), or null when it timed out or no gatt was open. */
  suspend fun disconnectWithTimeout(timeout: Long): Int? =
      withContext(coroutineContext) {
        // Close and clearing still run when disconnect exceeds the timeout.
        val status = withTimeoutOrNull(timeout) { gatt?.run { disconnect(); connectResult.await() } }
        gatt?.close()
        gatt = null
        status
      }

  suspend fun readRssi(): Int = withContext(coroutineContext) {
    gattCallback.runAndWaitForCallback<RemoteRssiResult> { gatt?.readRemoteRssi() }.rssi
  }
}
