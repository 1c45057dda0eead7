/*
 * Builds the environment.Environment type, which is distinct from the settings.Environment
 * supplied by the MobilePaymentsSdkEnvironment factory, by passing the application id String and
 * the Application to MobilePaymentsSdkEnvironmentModule.provideEnvironment. Both inputs come from
 * providers stored at create time.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final Provider<String> applicationIdProvider;

  private final Provider<Application> applicationProvider;

  private MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory(
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider) {
    this.applicationIdProvider = applicationIdProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Environment get() {
    // Both providers are read on every get, in argument order: the application id first, then the
    // Application.
    return provideEnvironment(applicationIdProvider.get(), applicationProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory create(
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory(applicationIdProvider, applicationProvider);
  }

  public static Environment provideEnvironment(String applicationId, Application app) {
    // A null Environment from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideEnvironment(applicationId, app));
  }
}
