/*
 * Coordinates use of a BLE card reader with other apps on the device through per-device
 * broadcasts. A connect request first launches a listener that disconnects the reader when another
 * app broadcasts a disconnect request for it, and stops once the connection result arrives. It
 * then asks the package manager which other packages receive the fixed query intent. If any do, it
 * waits for the app to be foregrounded, sends an ordered disconnect request and waits up to 20
 * seconds, reporting progress and timeout through the dispatcher.
 */
package com.squareup.cardreader.ble.lock

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import com.squareup.android.activity.ActivityListener
import com.squareup.blecoroutines.GattConnectable
import com.squareup.cardreader.ble.R12State
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import logcat.LogPriority
import logcat.LogcatLogger
import unnamed.Connectable
import unnamed.CrossDataSource
import unnamed.DisconnectBroadcastReceiver
import unnamed.ExecutionEnvironment
import unnamed.R12StateDispatcher
import unnamed.SystemEventReceiver
import unnamed.registerReceiverCompat

class RealBleLock(
  private val application: Application,
  private val foregroundState: CrossDataSource
) {

  private companion object {
    /**
     * This intent will never be received, all we want is the packages of the BroadcastReceivers
     * that are able to respond to the ACTION_DISCONNECT_BROADCAST message.
     */
    val fakeIntent = Intent("com.squareup.cardreader.ble.FAKE_INTENT")

    /**
     * The device name or address is appended, so each reader gets its own action; for name "X" the
     * action is this prefix followed by "X".
     */
    const val DISCONNECT_BROADCAST_ACTION_PREFIX = "com.squareup.cardreader.ble.disconnect."
    /**
     * Extra key that carries the requesting app's package name.
     */
    const val DISCONNECT_BROADCAST_PACKAGE_NAME = "EXTRA_PACKAGE"
    /**
     * Milliseconds, so the ordered broadcast is awaited for at most 20 seconds.
     */
    const val BLE_LOCK_BROADCAST_TIMEOUT = 20000L
  }

  suspend fun awaitDisconnectionRequestBroadcastAndDisconnect(
    name: String,
    eventDispatcher: R12StateDispatcher,
    connectable: Connectable,
    executionEnvironment: ExecutionEnvironment
  ) {
    // Given to the receiver, so completing it selects the disconnect branch below.
    val completableDeferredIntent: CompletableDeferred<BroadcastReceiver.PendingResult> =
      CompletableDeferred()

    val onReceived =
      DisconnectBroadcastReceiver(eventDispatcher, completableDeferredIntent, name)
    application.registerReceiverCompat(
        onReceived, (DISCONNECT_BROADCAST_ACTION_PREFIX + name).let(
          ::IntentFilter
        )
    )

    try {
      // Only the first of the two awaited results to complete runs, so this handles at most one
      // disconnect request.
      select<Unit> {
        completableDeferredIntent.onAwait {
          try {
            (connectable as GattConnectable).disconnectWithTimeout(executionEnvironment.timeout)
          } finally {
            // Finishing in finally releases the pending broadcast even if the disconnect throws or
            // times out.
            it.finish()
          }
        }
        (connectable as GattConnectable).connectResult.onAwait {
        }
      }
    } finally {
      // Runs on every exit, including cancellation, so the receiver is never left registered.
      application.unregisterReceiver(onReceived)
    }
  }

  internal suspend fun requestConnectToDevice(
    apiAddress: String,
    eventDispatcher: R12StateDispatcher,
    connectable: GattConnectable,
    coroutineScope: CoroutineScope,
    executionEnvironment: ExecutionEnvironment
  ) {
    // Launched rather than awaited, so this app can still answer other apps' requests while it
    // sends its own.
    coroutineScope.launch {
      awaitDisconnectionRequestBroadcastAndDisconnect(
        apiAddress,
        eventDispatcher,
        connectable,
        executionEnvironment
      )
    }
    val packageManager = application.packageManager

    val broadcastReceiverPackageNames = packageManager.queryBroadcastReceivers(
        fakeIntent,
        0
      )
      .map { it.activityInfo.packageName }
    val ourPackageName = application.packageName
    // Our own package is dropped, so our own receiver alone never causes a broadcast.
    val otherProcessesListeningForDisconnect =
      broadcastReceiverPackageNames.filterNot { it == ourPackageName }

    // No other app listens for the disconnect broadcast, so there is nobody to ask.
    if (otherProcessesListeningForDisconnect.isEmpty()) {
      val priority = LogPriority.VERBOSE
      LogcatLogger
      return
    }

    eventDispatcher.dispatchState(R12State.WAITING_FOR_APP_FOREGROUNDED)
    (foregroundState as ActivityListener).isForegroundFlow.first { it }
    eventDispatcher.dispatchState(R12State.WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT)

    val result = withTimeoutOrNull(BLE_LOCK_BROADCAST_TIMEOUT) {
      val deferred = CompletableDeferred<Unit>()

      val intent = Intent(DISCONNECT_BROADCAST_ACTION_PREFIX + apiAddress)
      intent.putExtra(DISCONNECT_BROADCAST_PACKAGE_NAME, application.packageName)
      // The result receiver is called after every other receiver has handled the ordered
      // broadcast, and it holds the deferred that the await below waits on.
      application.sendOrderedBroadcast(
        intent, null,
        SystemEventReceiver(4.toByte(), deferred),
        null, 0, null, null
      )
      deferred.await()
    }

    // Only a timeout is reported; a completed broadcast dispatches no state here.
    when (result) {
      null -> eventDispatcher.dispatchState(R12State.BLE_LOCK_BROADCAST_TIMED_OUT)
      else -> {
      }
    }
  }
}
