package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState

/**
 * Shows the device list again with the consent request modal hidden.
 */
internal object ConsentRequestModalDialogUpdate : (RenderBuilder<SettingsState, SettingsOutput>) -> Unit {
    override fun invoke(builder: RenderBuilder<SettingsState, SettingsOutput>) {
        // Replaces any current state with the device list and keeps its devices, so other screen
        // details are dropped.
        builder.state = SettingsState.ShowDevices(
            devices = builder.state.devices,
            shouldShowConsentRequestModal = false
        )
    }
}
