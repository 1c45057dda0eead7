/*
 * Forwards USB attach and detach events for supported devices as device names on two relays. It
 * hooks into the USB discoverer while its scope is active, but only when USB support is not
 * UNSUPPORTED. Entering the scope hands this listener to the discoverer inside a new coroutine
 * scope. Exiting removes it from the discoverer's listener collection.
 */
package com.squareup.cardreaders

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.settings.server.Features
import unnamed.CoroutineScopeConfig
import unnamed.RealUsbDiscoverer
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SupportedCardreaders
import unnamed.UsbDeviceFilter
import unnamed.UsbDeviceInfo
import unnamed.UsbManagerHolder
import unnamed.createScope

class UsbCardreaderScopeListener(
  internal val usbDiscoverer: RealUsbDiscoverer,
  internal val usbBroadcastReceiver: Features,
  internal val usbManagerHolder: UsbManagerHolder,
  private val cardreaderSettings: SupportedCardreaders,
  internal val coroutineScopeConfig: CoroutineScopeConfig,
  internal val logger: RealFeatureFlagsClient
) : ScopeListener {

  /**
   * Publish relays replay nothing, so only subscribers present at accept time receive a name.
   */
  @JvmField internal val usbAttachedRelay = PublishRelay.create<String>()
  @JvmField internal val usbDetachedRelay = PublishRelay.create<String>()

  fun relayMessage(deviceInfo: UsbDeviceInfo) {
    // Devices the filter rejects are dropped silently.
    if (UsbDeviceFilter.isSupported(deviceInfo.usbDevice)) {
      usbAttachedRelay.accept(deviceInfo.deviceName)
    }
  }

  fun relayEvent(deviceInfo: UsbDeviceInfo) {
    if (UsbDeviceFilter.isSupported(deviceInfo.usbDevice)) {
      usbDetachedRelay.accept(deviceInfo.deviceName)
    }
  }

  override fun onEnterScope(scope: ScopeContext) {
    if (cardreaderSettings.usbSupport != CardreaderSupportType.UNSUPPORTED) {
      scope.createScope(EmptyCoroutineContext).launch {
        usbDiscoverer.UsbConnectionListenerOnEnter(this@UsbCardreaderScopeListener)
      }
    }
  }

  override fun onExitScope() {
    if (cardreaderSettings.usbSupport != CardreaderSupportType.UNSUPPORTED) {
      // Drop this listener from the discoverer's registered listener set.
      val listeners = usbDiscoverer.listeners
      // When no collection is stored under this key, exit does nothing.
      val registered = listeners[10152]
      if (registered != null) {
        // Stores a new collection without this listener instead of mutating the old one in place.
        listeners[10152] = registered - this
      }
    }
  }
}
