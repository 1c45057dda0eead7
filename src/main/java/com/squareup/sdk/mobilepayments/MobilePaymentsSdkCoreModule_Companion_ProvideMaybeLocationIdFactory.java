/*
 * Supplies a location id String that may be null by passing the logged-in status provider to
 * MobilePaymentsSdkCoreModule.Companion.provideMaybeLocationId. get() resolves that dependency
 * from the held Provider on each call and hands it to the static method, which callers can also
 * use directly with an instance they already have.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory implements Factory<String> {
  /**
   * Resolved again on each get(), since this class keeps no result between calls.
   */
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    this.loggedInStatusProviderProvider = loggedInStatusProviderProvider;
  }

  @Override
  @Nullable
  public String get() {
    // There is no null check here, unlike the non-null factories, so a null location id reaches
    // the caller unchanged.
    return provideMaybeLocationId(loggedInStatusProviderProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory create(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory(loggedInStatusProviderProvider);
  }

  @Nullable
  public static String provideMaybeLocationId(
      MobilePaymentsSdkLoggedInStatusProvider loggedInStatusProvider) {
    return MobilePaymentsSdkCoreModule.Companion.provideMaybeLocationId(loggedInStatusProvider);
  }
}
