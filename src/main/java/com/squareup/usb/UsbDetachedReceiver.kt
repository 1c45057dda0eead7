/*
 * On each broadcast, waits for the first app-scope engine state, then asks the USB discoverer from
 * that scope's UsbDiscovererProvider to refresh and sends it a discovery command.
 */
package com.squareup.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.squareup.appengine.selection.awaitFirstAppScopeEngineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppContextWrapper
import unnamed.AppEngineStateProvider
import unnamed.ComponentRegistry
import unnamed.UsbDiscovererProvider
import unnamed.UsbDiscoveryCommand

/**
 * Refreshes USB discovery when a USB device is detached.
 */
class UsbDetachedReceiver : BroadcastReceiver() {
  companion object {
    private const val initialValue = 0
  }

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    // A new scope with a SupervisorJob on the main dispatcher is made for each broadcast and is
    // not kept, so onReceive returns before this coroutine finishes.
    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
      // The !! throws if the service is missing, and the cast throws if it is not an
      // AppEngineStateProvider.
      val engineState = (AppContextWrapper.getInstance()
        .getSystemService("AppEngineStateReader")!! as AppEngineStateProvider)
        .awaitFirstAppScopeEngineState(
          this@UsbDetachedReceiver
        )
      // Takes the discoverer from UsbDiscovererProvider, whereas the attached activity takes it
      // from DiagnosticsComponent.
      with(
        ComponentRegistry.getComponent(engineState.appScope, UsbDiscovererProvider::class.java)
          .usbDiscoverer
      ) {
        refresh()
        commands.accept(UsbDiscoveryCommand(3.toByte()))
      }
    }
  }
}
