/*
 * Passes a location id String through MobilePaymentsSdkLoggedInModule.provideLocationId, turning
 * an incoming String binding into the one this factory supplies.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory implements Factory<String> {
  private final Provider<String> locationIdProvider;

  private MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory(
      Provider<String> locationIdProvider) {
    this.locationIdProvider = locationIdProvider;
  }

  @Override
  public String get() {
    // The input String is read from its provider on every get, and the module's result, not the
    // raw input, is returned.
    return provideLocationId(locationIdProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory create(
      Provider<String> locationIdProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory(locationIdProvider);
  }

  public static String provideLocationId(String locationId) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideLocationId(locationId));
  }
}
