/*
 * Supplies AsyncTransactionConfiguration objects by taking a Clock2 from a held provider and
 * passing it to the configuration's constructor. Nothing is cached, so each get() builds a new
 * configuration.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.Clock2;

public final class AsyncTransactionConfiguration_Factory implements Factory<AsyncTransactionConfiguration> {
  private final Provider<Clock2> featureFlagsConfigurationProvider;

  private AsyncTransactionConfiguration_Factory(
      Provider<Clock2> featureFlagsConfigurationProvider) {
    this.featureFlagsConfigurationProvider = featureFlagsConfigurationProvider;
  }

  @Override
  public AsyncTransactionConfiguration get() {
    // The provider is queried on every call, and whatever it returns then becomes the new
    // configuration's only constructor argument.
    return newInstance(featureFlagsConfigurationProvider.get());
  }

  public static AsyncTransactionConfiguration_Factory create(
      Provider<Clock2> featureFlagsConfigurationProvider) {
    return new AsyncTransactionConfiguration_Factory(featureFlagsConfigurationProvider);
  }

  public static AsyncTransactionConfiguration newInstance(
      Clock2 featureFlagsConfiguration) {
    return new AsyncTransactionConfiguration(featureFlagsConfiguration);
  }
}
