/*
 * Produces an EnvironmentConfig from the application id via
 * MobilePaymentsSdkEnvironmentModule.provideSquareEndpointEnvironmentResolver. It is one of three
 * module methods shown here that take the same application id String. get reads the id provider on
 * each call and forwards it to the static helper.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.EnvironmentConfig;

public final class MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory implements Factory<EnvironmentConfig> {
  private final Provider<String> applicationIdProvider;

  private MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory(
      Provider<String> applicationIdProvider) {
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public EnvironmentConfig get() {
    return provideSquareEndpointEnvironmentResolver(applicationIdProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory create(
      Provider<String> applicationIdProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory(applicationIdProvider);
  }

  public static EnvironmentConfig provideSquareEndpointEnvironmentResolver(String applicationId) {
    // A null EnvironmentConfig from the module raises NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideSquareEndpointEnvironmentResolver(applicationId));
  }
}
