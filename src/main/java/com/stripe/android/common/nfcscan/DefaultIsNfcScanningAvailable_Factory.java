/*
 * Builds a DefaultIsNfcScanningAvailable for Dagger. create wraps a provider of
 * TapToAddAvailabilityFactory, and each get() pulls a value from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.stripe.android.common.nfcscan;

import com.stripe.android.paymentsheet.state.TapToAddAvailabilityFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultIsNfcScanningAvailable_Factory implements Factory<DefaultIsNfcScanningAvailable> {
  private final Provider<TapToAddAvailabilityFactory> tapToAddAvailabilityFactoryProvider;

  private DefaultIsNfcScanningAvailable_Factory(
      Provider<TapToAddAvailabilityFactory> tapToAddAvailabilityFactoryProvider) {
    this.tapToAddAvailabilityFactoryProvider = tapToAddAvailabilityFactoryProvider;
  }

  @Override
  public DefaultIsNfcScanningAvailable get() {
    // The provider is read on every call, so each get() yields a new instance. Whether the
    // TapToAddAvailabilityFactory inside it is shared depends on how that provider is bound.
    return newInstance(tapToAddAvailabilityFactoryProvider.get());
  }

  public static DefaultIsNfcScanningAvailable_Factory create(
      Provider<TapToAddAvailabilityFactory> tapToAddAvailabilityFactoryProvider) {
    return new DefaultIsNfcScanningAvailable_Factory(tapToAddAvailabilityFactoryProvider);
  }

  public static DefaultIsNfcScanningAvailable newInstance(
      TapToAddAvailabilityFactory tapToAddAvailabilityFactory) {
    return new DefaultIsNfcScanningAvailable(tapToAddAvailabilityFactory);
  }
}
