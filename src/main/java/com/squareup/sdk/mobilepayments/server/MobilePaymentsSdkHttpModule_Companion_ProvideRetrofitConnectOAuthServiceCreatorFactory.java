/*
 * Supplies the module's ServiceCreator by passing a Retrofit instance to the module companion's
 * provideRetrofitConnectOAuthServiceCreator. Its result is checked for null before it is returned.
 * get resolves the provider stored by create, and the static method serves callers that already
 * hold a Retrofit.
 */
package com.squareup.sdk.mobilepayments.server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;
import unnamed.ServiceCreator;

/**
 * Factory for the service creator, built from the injected retrofit dependency of type
 * Retrofit.
 */
public final class MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory implements Factory<ServiceCreator> {
  private final Provider<Retrofit> retrofitProvider;

  private MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceCreator get() {
    // Retrofit is taken from the provider on every get, and each call asks the module for a fresh
    // creator.
    return provideRetrofitConnectOAuthServiceCreator(retrofitProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory(retrofitProvider);
  }

  public static ServiceCreator provideRetrofitConnectOAuthServiceCreator(
      Retrofit retrofit) {
    // A null from the module method raises an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideRetrofitConnectOAuthServiceCreator(retrofit));
  }
}
