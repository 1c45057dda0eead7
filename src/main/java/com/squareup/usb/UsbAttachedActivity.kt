/*
 * Shows no transition, waits for the first app-scope engine state, then asks the USB discoverer
 * from that scope's DiagnosticsComponent to refresh and sends it a discovery command. The activity
 * finishes after that.
 */
package com.squareup.usb

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.squareup.appengine.selection.awaitFirstAppScopeEngineState
import kotlinx.coroutines.launch
import unnamed.AppContextWrapper
import unnamed.AppEngineStateProvider
import unnamed.BaseActivity
import unnamed.ComponentRegistry
import unnamed.DiagnosticsComponent
import unnamed.UsbDiscoveryCommand

/**
 * Refreshes USB discovery once the app scope is available, then finishes itself.
 */
class UsbAttachedActivity : BaseActivity() {
  companion object {
    /**
     * Passing zero as both the enter and exit animation to overridePendingTransition means no
     * animation.
     */
    private const val animationNone: Int = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overridePendingTransition(animationNone, animationNone)
    // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed before the
    // engine state arrives.
    lifecycleScope.launch {
      // The !! throws if the service is missing, and the cast throws if it is not an
      // AppEngineStateProvider.
      val engineState = (AppContextWrapper.getInstance()
        .getSystemService("AppEngineStateReader")!! as AppEngineStateProvider)
        .awaitFirstAppScopeEngineState(
          this@UsbAttachedActivity
        )
      with(
        ComponentRegistry.getComponent(engineState.appScope, DiagnosticsComponent::class.java)
          .usbDiscoverer
      ) {
        refresh()
        commands.accept(UsbDiscoveryCommand(3.toByte()))
      }
      // finish is called inside the coroutine, only after the command is sent.
      finish()
    }
  }

  override fun onPause() {
    super.onPause()
    // Repeats the no-animation override so that leaving the activity shows no transition either.
    overridePendingTransition(animationNone, animationNone)
  }
}
