/*
 * Emits SettingsFinished as the workflow output and does not touch the settings state.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState

internal object SettingsFinishedOutput1 : (RenderBuilder<SettingsState, SettingsOutput>) -> Unit {
    override fun invoke(builder: RenderBuilder<SettingsState, SettingsOutput>) {
        builder.setOutput(SettingsOutput.SettingsFinished)
    }
}
