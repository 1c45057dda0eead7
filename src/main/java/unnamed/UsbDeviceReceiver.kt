/*
 * Broadcast receiver that forwards USB attach and detach events to the module as a
 * TastioUsbDeviceChanged event. The event carries the action and, when available, a device map.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import com.facebook.react.bridge.Arguments
import com.daltarex.TastioEscPosModule

class UsbDeviceReceiver(private val module: TastioEscPosModule) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != UsbManager.ACTION_USB_DEVICE_ATTACHED
            && intent.action != UsbManager.ACTION_USB_DEVICE_DETACHED) {
            return
        }
        // From Android 13 (TIRAMISU) the device extra is read through a helper; earlier versions
        // use the deprecated untyped getParcelableExtra.
        val device: UsbDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getDeviceExtra(intent) as UsbDevice?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
        }
        // If the intent has no device extra, the map carries only the action.
        val map = Arguments.createMap().apply {
            putString("action", intent.action)
            if (device != null) {
                putMap("device", module.usbDeviceMap(device))
            }
        }
        module.emit("TastioUsbDeviceChanged", map)
    }
}
