/*
 * Supplies a LinkAccountHolder to Dagger by handing the module a SavedStateHandle. create wraps
 * the handle provider, and providesLinkAccountHolder is the common path for both get() and direct
 * callers.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.link.account.LinkAccountHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

/**
 * Each get() reads the current SavedStateHandle and asks the module for a LinkAccountHolder built
 * over it.
 */
public final class TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory implements Factory<LinkAccountHolder> {
  /**
   * This is the factory's only input. Its binding decides whether successive holders are built
   * over the same handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkAccountHolder get() {
    return providesLinkAccountHolder(savedStateHandleProvider.get());
  }

  public static TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(savedStateHandleProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, which throws when the result is
   * null, so a LinkAccountHolder returned from here is never null.
   */
  public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(TapToAddLinkModule.Companion.providesLinkAccountHolder(savedStateHandle));
  }
}
