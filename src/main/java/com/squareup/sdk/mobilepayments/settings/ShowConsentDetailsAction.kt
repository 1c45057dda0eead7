/*
 * Moves the workflow to ShowConsentDetails, keeping the current devices. The current state must
 * already be a SettingsState, or the cast throws.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import unnamed.RenderBuilder

internal object ShowConsentDetailsAction : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    builder.state = SettingsState.ShowConsentDetails((builder.state as SettingsState).devices)
  }
}
