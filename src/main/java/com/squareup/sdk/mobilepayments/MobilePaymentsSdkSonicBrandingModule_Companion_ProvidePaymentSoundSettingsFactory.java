/*
 * Dagger factory that builds PaymentSoundSettings from Features: get() pulls Features from its
 * provider and hands them to the module companion's providePaymentSoundSettings(), and a null
 * return throws NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.squareup.settings.server.Features;
import unnamed.PaymentSoundSettings;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory implements Factory<PaymentSoundSettings> {
  private final Provider<Features> featuresProvider;

  /**
   * Private, so create() is the only way to build the factory.
   */
  private MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public PaymentSoundSettings get() {
    return providePaymentSoundSettings(this.featuresProvider.get());
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory create(Provider<Features> featuresProvider) {
    return new MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory(featuresProvider);
  }

  /**
   * Can be called without a factory when Features is already at hand, and applies the same null
   * check.
   */
  public static PaymentSoundSettings providePaymentSoundSettings(Features features) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.providePaymentSoundSettings(features));
  }
}
