/*
 * Turns bond-state broadcasts for one device into a single result. When a bond-state change names
 * a device whose address equals address, onReceive reads the previous state, new state and reason
 * extras, ignores the in-progress bonding state, and completes result with a StatusResult for any
 * other state. The receiver is registered elsewhere; close unregisters it through the
 * constructor's context, not the one passed to onReceive.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.squareup.blecoroutines.StatusResult
import java.io.Closeable
import kotlinx.coroutines.CompletableDeferred
import logcat.LogcatLogger

internal class BluetoothBondReceiver(
  @JvmField
  val result: CompletableDeferred<StatusResult>,
  @JvmField
  val context: Context,
  @JvmField
  val address: String?,
) : BroadcastReceiver(), Closeable {

  override fun close() {
    context.unregisterReceiver(this)
  }

  override fun onReceive(
    context: Context?,
    intent: Intent?
  ) {
    if (intent == null) return
    when (intent.action) {
      BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
        val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        val deviceAddress: String? = device?.address
        when {
          // Plain equality, so a null address also matches an intent that carries no device.
          deviceAddress == address -> {
            val previousState = intent.getIntExtra(
              BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
              Int.MIN_VALUE
            )
            val bondState = intent.getIntExtra(
              BluetoothDevice.EXTRA_BOND_STATE,
              Int.MIN_VALUE
            )
            val bondReason = intent.getIntExtra("android.bluetooth.device.extra.REASON", Int.MIN_VALUE)
            when (bondState) {
              // Bonding is an intermediate state, so result stays open until a final state
              // arrives.
              BluetoothDevice.BOND_BONDING -> {
              }
              else -> {
                val bondingStatus = StatusResult(previousState, bondState, bondReason)
                // Only the first completion takes effect; later final states for the same device
                // are dropped.
                result.complete(
                  bondingStatus
                )
              }
            }
          }
          else -> {
          }
        }
      }
      "android.bluetooth.device.action.ENCRYPTION_CHANGE" -> {
        // Only touches the logger; nothing is reported for this action.
        LogcatLogger.isInstalled
      }
      "android.bluetooth.device.action.KEY_MISSING" -> {
        // Only touches the logger; nothing is reported for this action.
        LogcatLogger.isInstalled
      }
    }
  }
}
