/*
 * Wraps SharedPreferences into a PreferenceSettingsStore by handing them to
 * MobilePaymentsSdkLoggedInModule.provideRx2UserPreferences. The SharedPreferences come from the
 * injected provider and are read on each get.
 */
package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.PreferenceSettingsStore;

public final class MobilePaymentsSdkLoggedInModule_ProvideRx2UserPreferencesFactory implements Factory<PreferenceSettingsStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MobilePaymentsSdkLoggedInModule_ProvideRx2UserPreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceSettingsStore get() {
    // Every get calls the module again with freshly resolved preferences; no store object is
    // cached in this class.
    return provideRx2UserPreferences(sharedPreferencesProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideRx2UserPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideRx2UserPreferencesFactory(sharedPreferencesProvider);
  }

  public static PreferenceSettingsStore provideRx2UserPreferences(SharedPreferences sharedPreferences) {
    // Null returns are turned into NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideRx2UserPreferences(sharedPreferences));
  }
}
