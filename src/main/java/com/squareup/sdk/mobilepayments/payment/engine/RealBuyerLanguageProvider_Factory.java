/*
 * Dagger factory that builds a RealBuyerLanguageProvider from a single Clock2 dependency; create()
 * wraps the provider, get() resolves it, and newInstance() constructs directly.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.Clock2;

public final class RealBuyerLanguageProvider_Factory
    implements Factory<RealBuyerLanguageProvider> {
  private final Provider<Clock2> featureFlagsClientProvider;

  private RealBuyerLanguageProvider_Factory(Provider<Clock2> featureFlagsClientProvider) {
    this.featureFlagsClientProvider = featureFlagsClientProvider;
  }

  @Override
  public RealBuyerLanguageProvider get() {
    // The provider is asked again on every call, so each new RealBuyerLanguageProvider gets
    // whatever it returns at that moment.
    return newInstance(featureFlagsClientProvider.get());
  }

  public static RealBuyerLanguageProvider_Factory create(
      Provider<Clock2> featureFlagsClientProvider) {
    return new RealBuyerLanguageProvider_Factory(featureFlagsClientProvider);
  }

  public static RealBuyerLanguageProvider newInstance(Clock2 featureFlagsClient) {
    return new RealBuyerLanguageProvider(featureFlagsClient);
  }
}
