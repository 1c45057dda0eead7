/*
 * Routes one broadcast to a handler chosen by kind and casts target to the type that handler
 * needs. Kind 0 handles USB permission results, 1 night-mode changes, 2 battery-charging,
 * battery-low or storage tracker updates, 3 NFC adapter state and 4 completing a deferred. Any
 * other value refreshes connectivity state. If kind and target are paired wrongly, the first
 * broadcast throws ClassCastException. Each handler writes straight into its target's collections,
 * state or flows rather than returning anything.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.nfc.NfcAdapter
import androidx.work.Logger
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import com.squareup.cardreaders.UsbCardreaderScopeListener
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.nfcutils.NfcState
import kotlinx.coroutines.CompletableDeferred

/** Receiver shared by several system broadcasts; [kind] selects how [target] reacts. */
class SystemEventReceiver(
  @JvmField val kind: Byte,
  @JvmField val target: Any,
) : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    when (kind.toInt()) {
      0 -> {
        // USB permission result for an attached device.
        val discoverer = target as RealUsbDiscoverer
        // This collection is changed in place further down and records which devices have already
        // been announced to listeners.
        val activeListeners = discoverer.attachedDevices
        val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
        if (device != null) {
          // Listeners are looked up by vendor id. When there are none, the broadcast is ignored.
          val listeners: Set<UsbCardreaderScopeListener>? = discoverer.listenersFor(device.vendorId)
          if (listeners != null) {
            // A copy with no serial number. It is used for the membership checks and is what
            // relayEvent receives when permission is denied.
            val compact = UsbDeviceInfo(
              device,
              device.deviceName,
              device.manufacturerName,
              device.productName,
              null,
              device.productId,
              device.vendorId,
            )
            // The extra defaults to false, so a broadcast that lacks it counts as denied.
            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
              if (!activeListeners.contains(compact)) {
                // The serial number is read only in the granted branch, since Android limits
                // UsbDevice.serialNumber to apps that hold permission for the device.
                val withSerial = UsbDeviceInfo(
                  device,
                  device.deviceName,
                  device.manufacturerName,
                  device.productName,
                  device.serialNumber,
                  device.productId,
                  device.vendorId,
                )
                for (listener in listeners) {
                  listener.relayMessage(withSerial)
                }
                // The device is added only after every listener has received the message.
                activeListeners.add(withSerial)
              }
            } else if (activeListeners.contains(compact)) {
              // On denial, listeners are told only if the device was already in the collection.
              for (listener in listeners) {
                listener.relayEvent(compact)
              }
            }
          }
        }
      }
      1 -> (target as NightModeManager).onChange()
      2 -> {
        @Suppress("UNCHECKED_CAST")
        val stateTarget = target as BroadcastReceiverConstraintTracker<Boolean>
        // Any tracker that is neither the charging tracker nor the battery-not-low tracker falls
        // to the storage branch.
        when (stateTarget) {
          is BatteryChargingTracker -> {
            // Broadcasts with no action end onReceive and leave the state unchanged.
            val action = intent.action ?: return
            Logger.get().debug(BatteryLogTags.TAG, "Received $action")
            // The legacy power connected and disconnected actions and the newer charging and
            // discharging actions map to the same true or false state. Any other action leaves the
            // state as it was.
            when (action) {
              ACTION_POWER_DISCONNECTED -> stateTarget.state = false
              DISCHARGING -> stateTarget.state = false
              CHARGING -> stateTarget.state = true
              ACTION_POWER_CONNECTED -> stateTarget.state = true
            }
          }
          is BatteryNotLowTracker -> {
            val action = intent.action ?: return
            Logger.get().debug(BatteryLowLogTags.TAG, "Received $action")
            when (action) {
              Intent.ACTION_BATTERY_LOW -> stateTarget.state = false
              Intent.ACTION_BATTERY_OKAY -> stateTarget.state = true
            }
          }
          else -> {
            val action = intent.action ?: return
            Logger.get().debug(StorageNotLowTags.TAG, "Received $action")
            when (action) {
              Intent.ACTION_DEVICE_STORAGE_OK -> stateTarget.state = true
              Intent.ACTION_DEVICE_STORAGE_LOW -> stateTarget.state = false
            }
          }
        }
      }
      3 -> {
        // Other actions are ignored.
        if (intent.action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
          val stateFlow = (target as NfcReader).stateFlow
          val state =
            when (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)) {
              NfcAdapter.STATE_OFF -> NfcState.Off
              NfcAdapter.STATE_TURNING_ON -> NfcState.TurningOn
              NfcAdapter.STATE_ON -> NfcState.On
              NfcAdapter.STATE_TURNING_OFF -> NfcState.TurningOff
              else -> return
            }
          stateFlow.value = state
        }
      }
      4 -> {
        // The first call completes the deferred. Later calls return false and change nothing.
        @Suppress("UNCHECKED_CAST")
        (target as CompletableDeferred<Unit>).complete(Unit)
      }
      else -> {
        val monitor = target as RealConnectivityMonitor
        // Listeners are notified before either flow is updated.
        monitor.changeNotifier.notifyChanged()
        val activeNetworkInfoFlow = monitor.activeNetworkInfoFlow
        val connectivityManager = monitor.connectivityManager
        // activeNetworkInfo is null when no network is active, and that null is published to the
        // flow as it is.
        activeNetworkInfoFlow.value = connectivityManager.activeNetworkInfo
        monitor.internetStateFlow.value =
          RealConnectivityMonitor.internetStateFromInfo(connectivityManager.activeNetworkInfo)
      }
    }
  }

  companion object {
    /**
     * Action strings compared literally in the charging tracker branch above.
     */
    private const val DISCHARGING = "android.os.action.DISCHARGING"
    private const val CHARGING = "android.os.action.CHARGING"
    private const val ACTION_POWER_DISCONNECTED = "android.intent.action.ACTION_POWER_DISCONNECTED"
    private const val ACTION_POWER_CONNECTED = "android.intent.action.ACTION_POWER_CONNECTED"
  }
}
