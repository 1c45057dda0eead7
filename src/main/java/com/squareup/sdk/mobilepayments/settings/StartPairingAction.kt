/*
 * Enters StartPairing, keeping the current device list. The current state must be a SettingsState,
 * or the cast throws.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import unnamed.RenderBuilder

internal object StartPairingAction : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    builder.state = SettingsState.StartPairing((builder.state as SettingsState).devices)
  }
}
