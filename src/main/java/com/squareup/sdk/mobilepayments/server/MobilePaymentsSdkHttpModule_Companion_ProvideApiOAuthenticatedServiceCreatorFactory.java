/*
 * Supplies a ServiceCreator by handing a Retrofit value to
 * MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedServiceCreator and rejecting a
 * null result.
 */
package com.squareup.sdk.mobilepayments.server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;
import unnamed.ServiceCreator;

/**
 * Turns the Retrofit value into a ServiceCreator through the module's Companion. The retrofit
 * provider is resolved on each get().
 */
public final class MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory implements Factory<ServiceCreator> {
  /**
   * This is the only dependency; create keeps it, and nothing else is stored.
   */
  private final Provider<Retrofit> retrofitProvider;

  private MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceCreator get() {
    // If the Retrofit provider is unscoped, each ServiceCreator is backed by a newly built
    // Retrofit.
    return provideApiOAuthenticatedServiceCreator(retrofitProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory(retrofitProvider);
  }

  public static ServiceCreator provideApiOAuthenticatedServiceCreator(Retrofit retrofit) {
    // A null return from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedServiceCreator(retrofit));
  }
}
