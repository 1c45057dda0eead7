/*
 * Wraps a SharedPreferences instance in the PreferenceSettingsStore returned by the module's
 * provideGlobalRxPreferences.
 */
package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.PreferenceSettingsStore;

public final class MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory implements Factory<PreferenceSettingsStore> {
  /**
   * Typed only as SharedPreferences, so the preferences that back the store are fixed by whoever
   * calls create. The namespaced store factory takes the same type.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PreferenceSettingsStore get() {
    // Fetches the preferences and builds the store on every call, so nothing is shared unless the
    // binding is scoped.
    return provideGlobalRxPreferences(prefsProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory(prefsProvider);
  }

  public static PreferenceSettingsStore provideGlobalRxPreferences(SharedPreferences prefs) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideGlobalRxPreferences(prefs));
  }
}
