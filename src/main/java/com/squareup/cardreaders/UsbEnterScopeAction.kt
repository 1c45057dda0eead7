package com.squareup.cardreaders

import com.squareup.settings.server.Features
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import unnamed.UsbCardReaderSupportFlag

/**
 * Waits until either the [Features.Feature.CAN_DISCOVER_AND_CONNECT_TO_USB_R12] feature or the
 * USB support flag reports true, then registers the listener and goes through the devices
 * already known for the vendor id.
 */
internal class UsbEnterScopeAction(
  private val listener: UsbCardreaderScopeListener
) {
  suspend operator fun invoke() {
    // Suspends until either source emits true; false values are skipped, and first throws if both
    // flows complete without emitting true.
    merge(
        listener.usbBroadcastReceiver.latest(Features.Feature.CAN_DISCOVER_AND_CONNECT_TO_USB_R12),
        listener.logger.flowFor(UsbCardReaderSupportFlag.CARD_READERS_USB_SUPPORT)
    ).first { isUsbEnabled -> isUsbEnabled == true }

    val registry = listener.usbDiscoverer
    val observers = registry.listeners
    // Creates an empty observer set for the vendor id when none exists; the set keeps a repeated
    // add from registering this listener twice.
    val current = observers.getOrPut(10152) { emptySet() }
    observers[10152] = current + listener
    if (registry.attachedDevices.isNotEmpty()) {
      registry.dispatchKnownDevices()
    }

    for (device in registry.devicesFor(10152, true)) {
      registry.notifyDevice(device)
    }
  }
}
