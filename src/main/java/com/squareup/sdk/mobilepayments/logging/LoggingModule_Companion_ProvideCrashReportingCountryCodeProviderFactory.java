/*
 * Dagger factory that derives the CrashReportingCountryCodeProvider from the merchant
 * CountryCodeProvider: get() reads the provider, passes its value to the module companion's
 * provideCrashReportingCountryCodeProvider(), and throws NullPointerException if that returns
 * null. The static method offers the same step to callers that already hold a CountryCodeProvider.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.CrashReportingCountryCodeProvider;
import unnamed.CountryCodeProvider;

public final class LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory implements Factory<CrashReportingCountryCodeProvider> {
  /**
   * Read on every get(); the factory holds no resolved value of its own.
   */
  private final Provider<CountryCodeProvider> merchantCountryCodeProvider;

  private LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory(Provider<CountryCodeProvider> merchantCountryCodeProvider) {
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override
  public CrashReportingCountryCodeProvider get() {
    return provideCrashReportingCountryCodeProvider(this.merchantCountryCodeProvider.get());
  }

  public static LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory create(Provider<CountryCodeProvider> merchantCountryCodeProvider) {
    // Makes a new factory per call; the constructor is private.
    return new LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory(merchantCountryCodeProvider);
  }

  public static CrashReportingCountryCodeProvider provideCrashReportingCountryCodeProvider(CountryCodeProvider countryCodeProvider) {
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideCrashReportingCountryCodeProvider(countryCodeProvider));
  }
}
