/*
 * Produces SharedPreferences by resolving an AppContext and having the module open them. get
 * delegates to the static method, so both ways in share one null check.
 */
package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.AppContext;

/**
 * Opens the global preferences from an injected AppContext. The namespaced variant is built
 * from the Application instead.
 */
public final class MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The AppContext from this provider reaches the module as the argument named globalFile.
   */
  private final Provider<AppContext> globalFileProvider;

  private MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory(
      Provider<AppContext> globalFileProvider) {
    this.globalFileProvider = globalFileProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the AppContext anew on each call. Nothing is cached here, so repeated gets reach
    // the module repeatedly.
    return provideGlobalDevicePreferences(globalFileProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory create(
      Provider<AppContext> globalFileProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory(globalFileProvider);
  }

  public static SharedPreferences provideGlobalDevicePreferences(AppContext globalFile) {
    // Throws a NullPointerException if the module returns null, rather than letting null reach
    // injection sites.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideGlobalDevicePreferences(globalFile));
  }
}
