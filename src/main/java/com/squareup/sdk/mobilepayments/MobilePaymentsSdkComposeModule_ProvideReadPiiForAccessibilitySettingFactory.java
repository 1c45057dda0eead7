/*
 * Dagger factory for the compose module's accessibility PII setting. get() resolves the device
 * settings preferences from its provider and passes them to the static
 * provideReadPiiForAccessibilitySetting. That method builds the setting through the compose module
 * singleton and rejects null. The factory holds no state beyond the one provider.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.AccessibilityPiiSetting;
import unnamed.DeviceSettingsPreferences;

public final class MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory implements Factory<AccessibilityPiiSetting> {
    private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

    /**
     * Private, so create() is the only entry point.
     */
    private MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory(
            Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
        this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
    }

    @Override
    public AccessibilityPiiSetting get() {
        return provideReadPiiForAccessibilitySetting(deviceSettingsPreferencesProvider.get());
    }

    public static MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory create(
            Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
        return new MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory(deviceSettingsPreferencesProvider);
    }

    public static AccessibilityPiiSetting provideReadPiiForAccessibilitySetting(
            DeviceSettingsPreferences deviceSettingsPreferences) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null.
        // Injection sites can rely on a non-null setting.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkComposeModule.INSTANCE.provideReadPiiForAccessibilitySetting(deviceSettingsPreferences));
    }
}
