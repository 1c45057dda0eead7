package com.stripe.android.common.taptoadd;

import com.stripe.android.common.spms.LinkFormElementFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.SavedStateStore;

/**
 * Supplies the LinkFormElementFactory for this module, handing it the SavedStateStore fetched on
 * each get().
 */
public final class TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements Factory<LinkFormElementFactory> {
  private final Provider<SavedStateStore> savedStateHandleProvider;

  private TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(
      Provider<SavedStateStore> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkFormElementFactory get() {
    return providesTapToAddLinkFormElementFactory(savedStateHandleProvider.get());
  }

  public static TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      Provider<SavedStateStore> savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(savedStateHandleProvider);
  }

  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory(
      SavedStateStore savedStateHandle) {
    // A null from the module is rejected here with NullPointerException, so consumers of this
    // binding always receive a non-null value.
    return Preconditions.checkNotNullFromProvides(TapToAddLinkModule.Companion.providesTapToAddLinkFormElementFactory(savedStateHandle));
  }
}
