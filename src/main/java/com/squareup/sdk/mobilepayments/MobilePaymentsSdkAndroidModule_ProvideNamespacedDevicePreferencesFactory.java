/*
 * Opens SharedPreferences through the module, starting from the injected Application, whereas the
 * global preferences factory starts from an AppContext.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  private MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // Fetches the Application and delegates without caching, so each get asks the module again.
    return provideNamespacedDevicePreferences(appProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory create(
      Provider<Application> appProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory(appProvider);
  }

  public static SharedPreferences provideNamespacedDevicePreferences(Application app) {
    // Throws a NullPointerException if the module returns null, so injected preferences are never
    // null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideNamespacedDevicePreferences(app));
  }
}
