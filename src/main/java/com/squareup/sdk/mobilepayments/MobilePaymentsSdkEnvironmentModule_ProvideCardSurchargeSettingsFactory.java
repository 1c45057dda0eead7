/*
 * Binds the CardSurchargeSettingsProvider interface for a Dagger graph by taking a
 * RealCardSurchargeSettingsProvider from its provider and passing it through
 * MobilePaymentsSdkEnvironmentModule.provideCardSurchargeSettings. The module's result is what the
 * graph sees under the interface type, and create is the only way to build the factory.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettingsProvider;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideCardSurchargeSettingsFactory implements Factory<CardSurchargeSettingsProvider> {
  /**
   * The lifetime of the real settings provider is set by this Provider, not by the factory, which
   * only forwards what it returns.
   */
  private final Provider<RealCardSurchargeSettingsProvider> realCardSurchargeSettingsProvider;

  private MobilePaymentsSdkEnvironmentModule_ProvideCardSurchargeSettingsFactory(
      Provider<RealCardSurchargeSettingsProvider> realCardSurchargeSettingsProvider) {
    this.realCardSurchargeSettingsProvider = realCardSurchargeSettingsProvider;
  }

  @Override
  public CardSurchargeSettingsProvider get() {
    return provideCardSurchargeSettings(realCardSurchargeSettingsProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideCardSurchargeSettingsFactory create(
      Provider<RealCardSurchargeSettingsProvider> realCardSurchargeSettingsProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideCardSurchargeSettingsFactory(realCardSurchargeSettingsProvider);
  }

  public static CardSurchargeSettingsProvider provideCardSurchargeSettings(
      RealCardSurchargeSettingsProvider realCardSurchargeSettingsProvider) {
    // The static method lets callers skip the factory object; a null result from the module is
    // rejected with NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideCardSurchargeSettings(realCardSurchargeSettingsProvider));
  }
}
