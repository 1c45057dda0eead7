package com.squareup.sdk.mobilepayments.settings

internal interface SettingsComponent {
  /**
   * Supplies the runner that drives the Settings workflow.
   */
  fun settingsWorkflowRunner(): SettingsWorkflowRunner

  /**
   * Inject dependencies provided by [SettingsComponent] into [activity].
   */
  fun inject(activity: MobilePaymentsSdkSettingsActivity)
}
