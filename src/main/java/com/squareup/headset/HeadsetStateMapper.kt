package com.squareup.headset

import android.content.Intent
import android.hardware.usb.UsbDevice
import logcat.LogPriority
import logcat.logcat
import unnamed.ConnectionFlags
import unnamed.UsbManagerHolder

/**
 * Maps sent intents into [ConnectionFlags] representing
 * the available audio input route.
 */
internal class HeadsetStateMapper(private val dependencies: HeadsetDependencies) :
  (Intent) -> ConnectionFlags {

  // State and microphone port are integers indicating the presence and type of wired
  // microphone port on the headset that is plugged into a device's 3.5 mm (AUX) jack.
  override fun invoke(intent: Intent): ConnectionFlags {
    // Missing extras default to 0, so an intent without them maps to disconnected with no
    // microphone.
    val state: Int = intent.getIntExtra("state", 0)
    val microphonePort: Int = intent.getIntExtra("microphone", 0)

    dependencies.logcat(LogPriority.VERBOSE) {
      "Intent ${intent.action} state=$state, microphone=$microphonePort"
    }

    val isSupportedHardware = isProductIdSupported(dependencies)
    return ConnectionFlags(
      connected = state != 0,
      microphonePresent = state != 0 && microphonePort != 0,
      supportedHardwarePresent = isSupportedHardware
    )
  }

  private val UsbDevice.isSupportedVendor: Boolean
    get() = vendorId == VendorId.SQUARE

  private val UsbDevice.isSupportedProduct: Boolean
    get() = productId == 0x5242

  private fun isProductIdSupported(dependencies: HeadsetDependencies): Boolean {
    // With this option off, supportedHardwarePresent is always false and USB is never queried.
    if (!dependencies.enabled) return false

    return (dependencies.sourceProvider.get() as UsbManagerHolder).usbManager.deviceList.values
      .any {
        // A device must match both vendor and product id.
        it.isSupportedVendor && it.isSupportedProduct
      }
  }
}

private object VendorId {
  const val SQUARE = 0x27A8
}
