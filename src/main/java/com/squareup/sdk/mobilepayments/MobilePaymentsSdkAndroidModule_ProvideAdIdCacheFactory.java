/*
 * Supplies an AccessibilityPiiSetting by resolving DeviceSettingsPreferences and passing it to the
 * module's provideAdIdCache. get and outside callers both go through the static method, so they
 * share the same null check.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.DeviceSettingsPreferences;
import unnamed.AccessibilityPiiSetting;

public final class MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory implements Factory<AccessibilityPiiSetting> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  private MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public AccessibilityPiiSetting get() {
    // Resolves the preferences on every call, and this factory caches nothing.
    return provideAdIdCache(deviceSettingsPreferencesProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory(deviceSettingsPreferencesProvider);
  }

  public static AccessibilityPiiSetting provideAdIdCache(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches injection sites. The device name factory builds the same type from the same
    // input and differs only in the module method it calls.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideAdIdCache(deviceSettingsPreferences));
  }
}
