/*
 * Obtains SharedPreferences from MobilePaymentsSdkLoggedInModule.provideUserPreferences using the
 * Application and a user id String. get resolves both providers on every call and forwards them to
 * the static helper, so the module method runs anew each time.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkLoggedInModule_ProvideUserPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  private final Provider<String> userIdProvider;

  private MobilePaymentsSdkLoggedInModule_ProvideUserPreferencesFactory(
      Provider<Application> appProvider, Provider<String> userIdProvider) {
    this.appProvider = appProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is passed first and the user id second, the order the module's signature
    // fixes.
    return provideUserPreferences(appProvider.get(), userIdProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideUserPreferencesFactory create(
      Provider<Application> appProvider, Provider<String> userIdProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideUserPreferencesFactory(appProvider, userIdProvider);
  }

  public static SharedPreferences provideUserPreferences(Application app, String userId) {
    // A null SharedPreferences from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideUserPreferences(app, userId));
  }
}
