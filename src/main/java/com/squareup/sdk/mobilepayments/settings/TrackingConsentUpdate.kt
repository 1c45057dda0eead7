/*
 * Records the tracking consent choice on the About screen's state. In any other state, the
 * existing state is assigned back unchanged and the choice is dropped.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState

internal class TrackingConsentUpdate(
    private val consentGranted: Boolean
) : (RenderBuilder<SettingsState, SettingsOutput>) -> Unit {
    override fun invoke(builder: RenderBuilder<SettingsState, SettingsOutput>) {
        builder.state = when (val prevState = builder.state) {
            is SettingsState.ShowAbout -> prevState.copy(consentGranted = consentGranted)
            else -> prevState
        }
    }
}
