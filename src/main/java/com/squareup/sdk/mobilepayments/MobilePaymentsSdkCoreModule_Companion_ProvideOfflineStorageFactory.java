/*
 * Returns the OfflineStorage that MobilePaymentsSdkCoreModule.Companion.provideOfflineStorage
 * picks from the current Environment and a Provider of RealOfflineStorage. get() resolves the
 * Environment but passes the RealOfflineStorage Provider through unopened, so the real storage is
 * constructed only if the module method asks for it. A null return throws NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory implements Factory<OfflineStorage> {
  private final Provider<Environment> environmentProvider;

  /**
   * Never resolved by this class, which leaves building a RealOfflineStorage to the module method.
   */
  private final Provider<RealOfflineStorage> realOfflineStorageProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory(
      Provider<Environment> environmentProvider,
      Provider<RealOfflineStorage> realOfflineStorageProvider) {
    this.environmentProvider = environmentProvider;
    this.realOfflineStorageProvider = realOfflineStorageProvider;
  }

  @Override
  public OfflineStorage get() {
    return provideOfflineStorage(environmentProvider.get(), realOfflineStorageProvider);
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory create(
      Provider<Environment> environmentProvider,
      Provider<RealOfflineStorage> realOfflineStorageProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory(environmentProvider, realOfflineStorageProvider);
  }

  public static OfflineStorage provideOfflineStorage(Environment environment,
      javax.inject.Provider<RealOfflineStorage> realOfflineStorageProvider) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideOfflineStorage(environment, realOfflineStorageProvider));
  }
}
