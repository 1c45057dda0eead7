/*
 * Supplies the AccessibilityPiiSetting that the module's provideDeviceNamePref returns for a
 * freshly resolved DeviceSettingsPreferences.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.DeviceSettingsPreferences;
import unnamed.AccessibilityPiiSetting;

public final class MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory implements Factory<AccessibilityPiiSetting> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  private MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public AccessibilityPiiSetting get() {
    // Resolves the preferences on each call. Whether that yields one shared object depends on the
    // binding's scope, not on this factory.
    return provideDeviceNamePref(deviceSettingsPreferencesProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory(deviceSettingsPreferencesProvider);
  }

  public static AccessibilityPiiSetting provideDeviceNamePref(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    // Throws a NullPointerException if the module returns null. The output type and the input
    // match the ad id factory's, and only the module method called differs.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideDeviceNamePref(deviceSettingsPreferences));
  }
}
