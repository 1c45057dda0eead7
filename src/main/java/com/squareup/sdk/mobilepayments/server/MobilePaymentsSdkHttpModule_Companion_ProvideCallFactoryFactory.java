/*
 * Supplies the okhttp3 Call.Factory by passing a ConfiguredHttpFactory, the SDK OAuth interceptor
 * and a version string to MobilePaymentsSdkHttpModule.Companion.provideCallFactory. That module
 * method does the actual assembly. Like the other factories, this one resolves all three providers
 * on each get() and rejects a null result from the module method.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.http.ConfiguredHttpFactory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Call;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory implements Factory<Call.Factory> {
  private final Provider<ConfiguredHttpFactory> callFactoryProvider;

  private final Provider<MobilePaymentsSdkOAuthInterceptor> authInterceptorProvider;

  /**
   * The version is resolved as an ordinary String on each get() and forwarded unchanged as the
   * third argument.
   */
  private final Provider<String> versionProvider;

  private MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory(
      Provider<ConfiguredHttpFactory> callFactoryProvider,
      Provider<MobilePaymentsSdkOAuthInterceptor> authInterceptorProvider,
      Provider<String> versionProvider) {
    this.callFactoryProvider = callFactoryProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public Call.Factory get() {
    // Resolution happens per call, so each Call.Factory built here pairs with whatever interceptor
    // and version the providers return at that moment.
    return provideCallFactory(
        callFactoryProvider.get(), authInterceptorProvider.get(), versionProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory create(
      Provider<ConfiguredHttpFactory> callFactoryProvider,
      Provider<MobilePaymentsSdkOAuthInterceptor> authInterceptorProvider,
      Provider<String> versionProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory(
        callFactoryProvider,
        authInterceptorProvider,
        versionProvider);
  }

  public static Call.Factory provideCallFactory(ConfiguredHttpFactory callFactory,
      MobilePaymentsSdkOAuthInterceptor authInterceptor, String version) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideCallFactory(callFactory, authInterceptor, version));
  }
}
