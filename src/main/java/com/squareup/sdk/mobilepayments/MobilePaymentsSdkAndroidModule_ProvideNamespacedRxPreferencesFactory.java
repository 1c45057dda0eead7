/*
 * Wraps SharedPreferences in the PreferenceSettingsStore from the module's
 * provideNamespacedRxPreferences. The global store factory has the same shape and calls a
 * different module method.
 */
package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.PreferenceSettingsStore;

public final class MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory implements Factory<PreferenceSettingsStore> {
  /**
   * Accepts any SharedPreferences binding, so pairing it with the namespaced preferences depends
   * on the provider passed to create.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PreferenceSettingsStore get() {
    // Builds a store on each call from whatever the provider returns at that moment.
    return provideNamespacedRxPreferences(prefsProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory(prefsProvider);
  }

  public static PreferenceSettingsStore provideNamespacedRxPreferences(SharedPreferences prefs) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideNamespacedRxPreferences(prefs));
  }
}
