/*
 * Returns the workflow to ShowDevices with the same devices. The second argument is true exactly
 * when the workflow's consent status reports that the consent request was not yet viewed.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import unnamed.RenderBuilder

internal class ShowDevicesWithConsentAction(
  private val workflow: RealSettingsWorkflow
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    builder.state = SettingsState.ShowDevices(
      (builder.state as SettingsState).devices,
      !workflow.consentStatus.viewedConsentRequest
    )
  }
}
