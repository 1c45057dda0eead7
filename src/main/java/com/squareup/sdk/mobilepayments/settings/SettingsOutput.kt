/*
 * Outputs the settings workflow can emit; SettingsFinished is the only one.
 */
package com.squareup.sdk.mobilepayments.settings

internal sealed class SettingsOutput {
  data object SettingsFinished : SettingsOutput()
}
