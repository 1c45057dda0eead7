/*
 * Builds a CountryCodeProvider from a MerchantCountry. The MerchantCountry factory in this package
 * can in turn derive that value from the authentication holder.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.CountryCodeProvider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory implements Factory<CountryCodeProvider> {
  /**
   * The MerchantCountry is resolved through this provider, so where it comes from is decided by
   * the provider given to create.
   */
  private final Provider<MerchantCountry> merchantCountryProvider;

  private MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory(
      Provider<MerchantCountry> merchantCountryProvider) {
    this.merchantCountryProvider = merchantCountryProvider;
  }

  @Override
  public CountryCodeProvider get() {
    // Resolves the MerchantCountry and calls the module on every get, with no caching here.
    return provideMerchantCountryCodeProvider(merchantCountryProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory create(
      Provider<MerchantCountry> merchantCountryProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory(merchantCountryProvider);
  }

  public static CountryCodeProvider provideMerchantCountryCodeProvider(
      MerchantCountry merchantCountry) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantCountryCodeProvider(merchantCountry));
  }
}
