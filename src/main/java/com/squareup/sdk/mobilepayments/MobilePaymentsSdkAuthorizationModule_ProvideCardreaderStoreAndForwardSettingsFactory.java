/*
 * Derives a StoreAndForwardSettingsProvider from OfflineFeatures through the module.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.StoreAndForwardSettingsProvider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory implements Factory<StoreAndForwardSettingsProvider> {
  /**
   * The only input, so any offline setting the result exposes can come only from OfflineFeatures
   * or from the module itself.
   */
  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  private MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    this.offlineFeaturesProvider = offlineFeaturesProvider;
  }

  @Override
  public StoreAndForwardSettingsProvider get() {
    // Resolves OfflineFeatures and calls the module on each get, so successive calls can return
    // different objects unless the binding is scoped.
    return provideCardreaderStoreAndForwardSettings(offlineFeaturesProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory create(
      Provider<OfflineFeatures> offlineFeaturesProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory(offlineFeaturesProvider);
  }

  public static StoreAndForwardSettingsProvider provideCardreaderStoreAndForwardSettings(
      OfflineFeatures offlineFeatures) {
    // Throws a NullPointerException if the module returns null, so consumers of the settings
    // provider never receive null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideCardreaderStoreAndForwardSettings(offlineFeatures));
  }
}
