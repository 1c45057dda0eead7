/*
 * Returns the UploadCoordinator that
 * MobilePaymentsSdkCoreModule.Companion.provideUploadCoordinator picks from the Environment and a
 * Provider of RealUploadCoordinator. get() resolves the Environment at once but forwards the
 * RealUploadCoordinator Provider as it is. That leaves the module method to decide whether a real
 * coordinator is ever built. Null results are refused with NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator;
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory implements Factory<UploadCoordinator> {
  private final Provider<Environment> environmentProvider;

  /**
   * Same pattern as the offline storage and health monitor factories: a lazy Provider for the
   * Real* type that this class never opens.
   */
  private final Provider<RealUploadCoordinator> realUploadCoordinatorProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory(
      Provider<Environment> environmentProvider,
      Provider<RealUploadCoordinator> realUploadCoordinatorProvider) {
    this.environmentProvider = environmentProvider;
    this.realUploadCoordinatorProvider = realUploadCoordinatorProvider;
  }

  @Override
  public UploadCoordinator get() {
    return provideUploadCoordinator(environmentProvider.get(), realUploadCoordinatorProvider);
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory create(
      Provider<Environment> environmentProvider,
      Provider<RealUploadCoordinator> realUploadCoordinatorProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory(environmentProvider, realUploadCoordinatorProvider);
  }

  public static UploadCoordinator provideUploadCoordinator(Environment environment,
      javax.inject.Provider<RealUploadCoordinator> realUploadCoordinatorProvider) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideUploadCoordinator(environment, realUploadCoordinatorProvider));
  }
}
