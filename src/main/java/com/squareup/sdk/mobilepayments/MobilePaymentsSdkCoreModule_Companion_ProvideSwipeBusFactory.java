/*
 * Provides a RelayPair derived from the Environment by calling
 * MobilePaymentsSdkCoreModule.Companion.provideSwipeBus. get() resolves the Environment from its
 * Provider and passes it in, and a null result raises NullPointerException instead of reaching
 * callers.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.RelayPair;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideSwipeBusFactory implements Factory<RelayPair> {
  private final Provider<Environment> environmentProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideSwipeBusFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RelayPair get() {
    // No caching here, so whether callers share one RelayPair depends on the module method and the
    // scope around it.
    return provideSwipeBus(environmentProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideSwipeBusFactory create(
      Provider<Environment> environmentProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideSwipeBusFactory(environmentProvider);
  }

  public static RelayPair provideSwipeBus(Environment environment) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideSwipeBus(environment));
  }
}
