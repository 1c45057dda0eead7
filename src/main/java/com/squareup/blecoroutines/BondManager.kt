/*
 * Creates or removes an Android bond with a device and suspends until the outcome or a timeout.
 * Each operation opens a BluetoothBondReceiver with a CompletableDeferred and the device address.
 * It registers the receiver for bond-state, missing-key and encryption-change broadcasts, starts
 * the platform request, then awaits the deferred inside withTimeout. A bond already in progress is
 * watched by polling instead. Any end state other than bonded (create) or none (remove) becomes a
 * BleError.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import unnamed.BluetoothDeviceHolder
import unnamed.BluetoothBondReceiver
import unnamed.registerReceiverCompat

object BondManager {

  suspend fun createBond(
    deviceHolder: BluetoothDeviceHolder,
    timeoutMillis: Long,
    context: Context
  ) {
    // A missing device fails at once, with the same event as a refused request and before any
    // receiver is registered.
    val device = deviceHolder.bluetoothDevice ?: throw BleError(Event.CREATE_BOND_FAILED)
    val bondResult = CompletableDeferred<StatusResult>()

    // use closes the receiver on every exit, including a timeout or a thrown BleError.
    BluetoothBondReceiver(bondResult, context, device.address).use { receiver ->
      receiver.context.registerReceiverCompat(receiver, IntentFilter().apply {
        addAction("android.bluetooth.device.action.BOND_STATE_CHANGED")
        addAction("android.bluetooth.device.action.KEY_MISSING")
        addAction("android.bluetooth.device.action.ENCRYPTION_CHANGE")
      })

      var oldState = device.bondState

      // A bond that is already in progress is polled instead of being started again.
      val deferred: Deferred<StatusResult?>? = if (oldState != BluetoothDevice.BOND_BONDING) {
        if (!device.createBond()) throw BleError(Event.CREATE_BOND_FAILED)
        bondResult
      } else {
        null
      }

      // On timeout this throws TimeoutCancellationException rather than BleError.
      val result = withTimeout(timeoutMillis) {
        (deferred ?: pollForBondingResultAsync(deviceHolder, oldState)).await()
      }
      // Example: BONDING then NONE gives a result whose bondState is NONE, so it throws with that
      // result attached.
      if (result?.bondState != BluetoothDevice.BOND_BONDED) {
        throw BleError(Event.CREATE_BOND_FAILED, bondResult = result)
      }
    }
  }

  suspend fun removeBond(
    deviceHolder: BluetoothDeviceHolder,
    timeoutMillis: Long,
    context: Context
  ) {
    val bondResult = CompletableDeferred<StatusResult>()

    // Unlike createBond, a null device here throws NullPointerException rather than BleError.
    BluetoothBondReceiver(bondResult, context, deviceHolder.bluetoothDevice!!.address).use { receiver ->
      receiver.context.registerReceiverCompat(receiver, IntentFilter().apply {
        addAction("android.bluetooth.device.action.BOND_STATE_CHANGED")
        addAction("android.bluetooth.device.action.KEY_MISSING")
        addAction("android.bluetooth.device.action.ENCRYPTION_CHANGE")
      })

      // removeBond is not public API, so it is called through reflection.
      val removed = try {
        // Only the three caught exceptions become false; any other exception from the reflective
        // call, such as a failed Boolean cast, propagates.
        BluetoothDevice::class.java.getMethod("removeBond").invoke(deviceHolder.bluetoothDevice) as Boolean
      } catch (e: NoSuchMethodException) {
        false
      } catch (e: SecurityException) {
        false
      } catch (e: InvocationTargetException) {
        false
      }
      if (!removed) throw BleError(Event.REMOVE_BOND_FAILED)

      val result = withTimeout(timeoutMillis) { bondResult.await() }
      if (result?.bondState != BluetoothDevice.BOND_NONE) {
        throw BleError(Event.REMOVE_BOND_FAILED, bondResult = result)
      }
    }
  }

  // Waits until the device's bond state leaves [oldState].
  private suspend fun pollForBondingResultAsync(
    deviceHolder: BluetoothDeviceHolder,
    oldState: Int
  ): Deferred<StatusResult?> = coroutineScope {
    // coroutineScope returns only after this child finishes, so the loop completes inside this
    // call and the caller's await returns at once.
    async {
      var bondState = oldState
      while (bondState == oldState) {
        // yield is the loop's only suspension point, so it is what lets the enclosing withTimeout
        // cancel the polling.
        yield()
        // A device gone from the holder counts as NONE, which ends a loop started from BONDING.
        bondState = deviceHolder.bluetoothDevice?.bondState ?: BluetoothDevice.BOND_NONE
      }
      StatusResult(oldState, bondState)
    }
  }
}
