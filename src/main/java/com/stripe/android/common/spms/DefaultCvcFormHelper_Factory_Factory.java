/*
 * Supplies DefaultCvcFormHelper.Factory objects to Dagger from two providers, one for payment
 * method metadata and one for a SavedStateHandle. get() reads both providers and passes the values
 * to newInstance, which runs the constructor. create is the only way to build this factory, since
 * its constructor is private.
 */
package com.stripe.android.common.spms;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class DefaultCvcFormHelper_Factory_Factory implements Factory<DefaultCvcFormHelper.Factory> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DefaultCvcFormHelper_Factory_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultCvcFormHelper.Factory get() {
    // Providers are read in constructor-argument order, metadata first and then the state handle,
    // and each call builds a new DefaultCvcFormHelper.Factory.
    return newInstance(paymentMethodMetadataProvider.get(), savedStateHandleProvider.get());
  }

  public static DefaultCvcFormHelper_Factory_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultCvcFormHelper_Factory_Factory(paymentMethodMetadataProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold plain values can skip the providers; it does no null
   * checks of its own.
   */
  public static DefaultCvcFormHelper.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, SavedStateHandle savedStateHandle) {
    return new DefaultCvcFormHelper.Factory(paymentMethodMetadata, savedStateHandle);
  }
}
