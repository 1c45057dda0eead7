/*
 * Provides the accessibility PII reading setting as a boolean preference under its key, defaulting
 * to false. The cast requires DeviceSettingsPreferences to be a PreferenceSettingsStore.
 */
package com.squareup.sdk.mobilepayments

import dagger.Module
import dagger.Provides
import unnamed.AccessibilityPiiSetting
import unnamed.DeviceSettingsPreferences
import unnamed.PreferenceSettingsStore

@Module
internal object MobilePaymentsSdkComposeModule {
  @Provides
  fun provideReadPiiForAccessibilitySetting(deviceSettingsPreferences: DeviceSettingsPreferences): AccessibilityPiiSetting<Boolean> {
    return (deviceSettingsPreferences as PreferenceSettingsStore).booleanPreference("read-pii-for-accessibility", false)
  }
}
