/*
 * Supplies a CreateCardPresentSetupIntentCallback to Dagger by passing a callback identifier
 * string to TapToAddConnectionModule.Companion. Each get() reads the identifier provider and calls
 * the static provides method, and create builds a factory around that provider.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory implements Factory<CreateCardPresentSetupIntentCallback> {
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  private TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  @Override
  public CreateCardPresentSetupIntentCallback get() {
    // Nothing is cached: every get() repeats the module lookup with the identifier the provider
    // returns at that moment.
    return providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifierProvider.get());
  }

  public static TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory create(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  /**
   * Unlike the terminal wrapper and duration providers, this method does not go through
   * Preconditions.checkNotNullFromProvides, so a null result from the module reaches the caller.
   */
  public static CreateCardPresentSetupIntentCallback providesCreateCardPresentSetupIntentCallback(
      String paymentElementCallbackIdentifier) {
    // The callback yielded by the module call is provided as is.
    return TapToAddConnectionModule.Companion.providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifier);
  }
}
