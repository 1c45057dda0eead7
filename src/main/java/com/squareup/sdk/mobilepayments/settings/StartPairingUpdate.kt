/*
 * Moves to the pairing screen from whichever settings screen is showing, keeping the current
 * reader list.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState

internal object StartPairingUpdate : (RenderBuilder<SettingsState, SettingsOutput>) -> Unit {
    override fun invoke(builder: RenderBuilder<SettingsState, SettingsOutput>) {
        builder.state = SettingsState.StartPairing(builder.state.devices)
    }
}
