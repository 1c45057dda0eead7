/*
 * Yields an AccessibilityPiiSetting by passing DeviceSettingsPreferences to
 * MobilePaymentsSdkCoreModule.Companion.provideRequestedPermissions. The method name and the bound
 * type differ, and the binding is keyed by the AccessibilityPiiSetting type. get() resolves the
 * preferences on each call and rejects a null result.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.AccessibilityPiiSetting;
import unnamed.DeviceSettingsPreferences;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideRequestedPermissionsFactory implements Factory<AccessibilityPiiSetting> {
  /**
   * The only input, resolved on every get() because this class stores no setting of its own.
   */
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideRequestedPermissionsFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public AccessibilityPiiSetting get() {
    return provideRequestedPermissions(deviceSettingsPreferencesProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideRequestedPermissionsFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideRequestedPermissionsFactory(deviceSettingsPreferencesProvider);
  }

  public static AccessibilityPiiSetting provideRequestedPermissions(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideRequestedPermissions(deviceSettingsPreferences));
  }
}
