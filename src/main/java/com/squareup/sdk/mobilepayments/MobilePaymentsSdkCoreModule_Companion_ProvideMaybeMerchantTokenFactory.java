/*
 * Produces a merchant token String that may be null by delegating to
 * MobilePaymentsSdkCoreModule.Companion.provideMaybeMerchantToken with the logged-in status
 * provider. create() wraps the dependency's Provider, and get() resolves it and calls the static
 * method. The static method can also be used on its own when an instance is already in hand.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory implements Factory<String> {
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    this.loggedInStatusProviderProvider = loggedInStatusProviderProvider;
  }

  @Override
  @Nullable
  public String get() {
    // The result is returned unchecked, so null passes through to whoever asks for it, and nothing
    // is cached, so each call asks the module again.
    return provideMaybeMerchantToken(loggedInStatusProviderProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory create(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory(loggedInStatusProviderProvider);
  }

  @Nullable
  public static String provideMaybeMerchantToken(
      MobilePaymentsSdkLoggedInStatusProvider loggedInStatusProvider) {
    return MobilePaymentsSdkCoreModule.Companion.provideMaybeMerchantToken(loggedInStatusProvider);
  }
}
