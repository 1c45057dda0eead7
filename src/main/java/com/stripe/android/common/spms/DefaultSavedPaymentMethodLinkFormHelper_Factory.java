/*
 * Builds DefaultSavedPaymentMethodLinkFormHelper instances for Dagger from four providers: inline
 * signup availability, the Link configuration coordinator, a SavedStateHandle and a
 * LinkFormElementFactory. create stores the providers, and each get() reads all four and hands
 * them to newInstance, which calls the constructor with the same argument order. Nothing is kept
 * between calls beyond what the providers themselves hold.
 */
package com.stripe.android.common.spms;

import com.stripe.android.link.LinkConfigurationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class DefaultSavedPaymentMethodLinkFormHelper_Factory implements Factory<DefaultSavedPaymentMethodLinkFormHelper> {
  /**
   * LinkInlineSignupAvailability and LinkFormElementFactory are used without an import, so both
   * types live in this same spms package.
   */
  private final Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;

  private final Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LinkFormElementFactory> linkFormElementFactoryProvider;

  private DefaultSavedPaymentMethodLinkFormHelper_Factory(
      Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkFormElementFactory> linkFormElementFactoryProvider) {
    this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
    this.linkConfigurationCoordinatorProvider = linkConfigurationCoordinatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkFormElementFactoryProvider = linkFormElementFactoryProvider;
  }

  @Override
  public DefaultSavedPaymentMethodLinkFormHelper get() {
    // All four providers are read afresh per call, so every get() returns a new helper. The read
    // order matches the constructor parameters and must stay aligned if a dependency is added.
    return newInstance(linkInlineSignupAvailabilityProvider.get(), linkConfigurationCoordinatorProvider.get(), savedStateHandleProvider.get(), linkFormElementFactoryProvider.get());
  }

  public static DefaultSavedPaymentMethodLinkFormHelper_Factory create(
      Provider<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
      Provider<LinkConfigurationCoordinator> linkConfigurationCoordinatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkFormElementFactory> linkFormElementFactoryProvider) {
    return new DefaultSavedPaymentMethodLinkFormHelper_Factory(linkInlineSignupAvailabilityProvider, linkConfigurationCoordinatorProvider, savedStateHandleProvider, linkFormElementFactoryProvider);
  }

  /**
   * Direct construction path that bypasses the providers; arguments are passed through unchanged.
   */
  public static DefaultSavedPaymentMethodLinkFormHelper newInstance(
      LinkInlineSignupAvailability linkInlineSignupAvailability,
      LinkConfigurationCoordinator linkConfigurationCoordinator, SavedStateHandle savedStateHandle,
      LinkFormElementFactory linkFormElementFactory) {
    return new DefaultSavedPaymentMethodLinkFormHelper(linkInlineSignupAvailability, linkConfigurationCoordinator, savedStateHandle, linkFormElementFactory);
  }
}
