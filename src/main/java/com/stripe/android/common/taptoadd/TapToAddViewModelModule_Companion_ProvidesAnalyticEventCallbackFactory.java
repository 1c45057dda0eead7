/*
 * Supplies an optional AnalyticEventCallback to Dagger, looked up by a callback identifier string
 * read from a provider. get() reads the identifier and calls providesAnalyticEventCallback, which
 * asks TapToAddViewModelModule.Companion for the callback.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.AnalyticEventCallback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory implements Factory<AnalyticEventCallback> {
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  private TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  @Override
  public AnalyticEventCallback get() {
    return providesAnalyticEventCallback(paymentElementCallbackIdentifierProvider.get());
  }

  /**
   * Only stores the provider; the identifier is first read when get() runs.
   */
  public static TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory create(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  /**
   * No checkNotNullFromProvides wrapper is applied here, so consumers of this binding must handle
   * an absent callback.
   */
  public static AnalyticEventCallback providesAnalyticEventCallback(
      String paymentElementCallbackIdentifier) {
    // The module call's callback, which may be null, is provided.
    return TapToAddViewModelModule.Companion.providesAnalyticEventCallback(paymentElementCallbackIdentifier);
  }
}
