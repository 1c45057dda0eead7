/*
 * Builds a DeviceIdProvider by handing the module the installation id provider itself rather than
 * a resolved String.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.DeviceIdProvider;

public final class MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final Provider<String> installationIdProvider;

  private MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory(
      Provider<String> installationIdProvider) {
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // No get is called on installationIdProvider here, so the id is resolved only when, and as
    // often as, the module's result asks for it.
    return provideDeviceIdProvider(installationIdProvider);
  }

  public static MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory create(
      Provider<String> installationIdProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory(installationIdProvider);
  }

  public static DeviceIdProvider provideDeviceIdProvider(
      javax.inject.Provider<String> installationIdProvider) {
    // Accepts the dagger.internal.Provider under the javax.inject.Provider type, which compiles
    // because the first is a subtype of the second. A null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideDeviceIdProvider(installationIdProvider));
  }
}
