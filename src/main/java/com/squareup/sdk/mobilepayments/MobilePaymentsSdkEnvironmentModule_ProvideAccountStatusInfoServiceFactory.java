/*
 * Provides the AccountStatusInfoService by calling provideAccountStatusInfoService on the
 * MobilePaymentsSdkEnvironmentModule singleton INSTANCE, not on a Companion as the core module
 * factories do. get() resolves both inputs, the Environment and the RealAccountStatusInfoService,
 * before the call. That means a RealAccountStatusInfoService is obtained on every call, whatever
 * the module method then does with it. A null result raises NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService;
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory implements Factory<AccountStatusInfoService> {
  private final Provider<Environment> environmentProvider;

  private final Provider<RealAccountStatusInfoService> realAccountStatusInfoServiceProvider;

  private MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory(
      Provider<Environment> environmentProvider,
      Provider<RealAccountStatusInfoService> realAccountStatusInfoServiceProvider) {
    this.environmentProvider = environmentProvider;
    this.realAccountStatusInfoServiceProvider = realAccountStatusInfoServiceProvider;
  }

  @Override
  public AccountStatusInfoService get() {
    // The upload coordinator factory passes its Real* Provider unopened, but here the real service
    // is created or fetched eagerly.
    return provideAccountStatusInfoService(environmentProvider.get(), realAccountStatusInfoServiceProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory create(
      Provider<Environment> environmentProvider,
      Provider<RealAccountStatusInfoService> realAccountStatusInfoServiceProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory(environmentProvider, realAccountStatusInfoServiceProvider);
  }

  public static AccountStatusInfoService provideAccountStatusInfoService(Environment environment,
      RealAccountStatusInfoService realAccountStatusInfoService) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideAccountStatusInfoService(environment, realAccountStatusInfoService));
  }
}
