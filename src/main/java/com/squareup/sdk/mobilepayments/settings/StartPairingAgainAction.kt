/*
 * Performs the same transition as StartPairingAction: the state becomes StartPairing with the
 * current devices. A state that is not a SettingsState makes the cast throw.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import unnamed.RenderBuilder

internal object StartPairingAgainAction : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    builder.state = SettingsState.StartPairing((builder.state as SettingsState).devices)
  }
}
