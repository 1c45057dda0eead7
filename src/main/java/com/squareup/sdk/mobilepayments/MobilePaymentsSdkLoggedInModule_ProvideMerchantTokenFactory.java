/*
 * Passes a merchant token String through MobilePaymentsSdkLoggedInModule.provideMerchantToken so
 * the graph can expose it. It has the same structure as the location id factory: one provider,
 * read on each get.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory implements Factory<String> {
  private final Provider<String> merchantTokenProvider;

  private MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory(
      Provider<String> merchantTokenProvider) {
    this.merchantTokenProvider = merchantTokenProvider;
  }

  @Override
  public String get() {
    return provideMerchantToken(merchantTokenProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory create(
      Provider<String> merchantTokenProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory(merchantTokenProvider);
  }

  public static String provideMerchantToken(String merchantToken) {
    // A null token returned by the module is rejected with NullPointerException, so consumers of
    // this binding never receive null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideMerchantToken(merchantToken));
  }
}
