/*
 * Supplies the installation ID string to the dependency graph. It takes a
 * DeviceSettingsPreferences and an IdGenerator from their providers and passes both to the module
 * companion's provideInstallationId. The static method can be called without a factory instance,
 * and create wraps the two providers for later get calls.
 */
package com.squareup.sdk.mobilepayments.server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.DeviceSettingsPreferences;
import unnamed.IdGenerator;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory implements Factory<String> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  private final Provider<IdGenerator> generatorProvider;

  private MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider,
      Provider<IdGenerator> generatorProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public String get() {
    // Each call fetches from both providers and repeats the module call. Nothing is cached in this
    // factory.
    return provideInstallationId(deviceSettingsPreferencesProvider.get(), generatorProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider,
      Provider<IdGenerator> generatorProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory(deviceSettingsPreferencesProvider, generatorProvider);
  }

  public static String provideInstallationId(
      DeviceSettingsPreferences deviceSettingsPreferences, IdGenerator generator) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null ID.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideInstallationId(deviceSettingsPreferences, generator));
  }
}
