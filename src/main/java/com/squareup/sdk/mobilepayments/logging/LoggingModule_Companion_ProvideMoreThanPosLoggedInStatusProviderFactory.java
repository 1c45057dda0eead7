/*
 * Dagger factory that adapts the MobilePaymentsSdkLoggedInStatusProvider into a
 * MoreThanPosLoggedInStatusProvider by passing it to the module companion's
 * provideMoreThanPosLoggedInStatusProvider(). get() first resolves the input from its provider,
 * then delegates to the static method, which rejects a null result with NullPointerException.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.MoreThanPosLoggedInStatusProvider;

public final class LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory implements Factory<MoreThanPosLoggedInStatusProvider> {
  /**
   * Supplies the input and is queried again on every get().
   */
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProvider;

  private LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory(Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProvider) {
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public MoreThanPosLoggedInStatusProvider get() {
    return provideMoreThanPosLoggedInStatusProvider(this.loggedInStatusProvider.get());
  }

  public static LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory create(Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProvider) {
    return new LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory(loggedInStatusProvider);
  }

  /**
   * Usable without a provider when the logged-in status provider is already built; the result is
   * not stored.
   */
  public static MoreThanPosLoggedInStatusProvider provideMoreThanPosLoggedInStatusProvider(MobilePaymentsSdkLoggedInStatusProvider mobilePaymentsSdkLoggedInStatusProvider) {
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideMoreThanPosLoggedInStatusProvider(mobilePaymentsSdkLoggedInStatusProvider));
  }
}
