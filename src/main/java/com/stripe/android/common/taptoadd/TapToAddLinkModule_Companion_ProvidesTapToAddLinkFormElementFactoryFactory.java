/*
 * Gives Dagger a LinkFormElementFactory from TapToAddLinkModule.Companion, which takes a
 * SavedStateHandle. The static provides method is the one route to the module; get() uses it, and
 * callers that already have a handle can use it too.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.common.spms.LinkFormElementFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

/**
 * Supplies the LinkFormElementFactory for this module, handing it the SavedStateHandle fetched on
 * each get().
 */
public final class TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements Factory<LinkFormElementFactory> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkFormElementFactory get() {
    return providesTapToAddLinkFormElementFactory(savedStateHandleProvider.get());
  }

  /**
   * Keeps only the provider; no handle is read until get() runs.
   */
  public static TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(savedStateHandleProvider);
  }

  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory(
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides turns a null from the module into an exception, so callers get
    // either a factory or a failure, never null.
    return Preconditions.checkNotNullFromProvides(TapToAddLinkModule.Companion.providesTapToAddLinkFormElementFactory(savedStateHandle));
  }
}
