/*
 * Dagger module supplying Android-level bindings: a background thread-pool executor,
 * SharedPreferences opened under one fixed name, preference-store wrappers over them, two string
 * settings and a device ID provider. The string settings are read from a DeviceSettingsPreferences
 * that must also be a PreferenceSettingsStore.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import com.squareup.thread.ThreadFactories

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Provider

import unnamed.AccessibilityPiiSetting
import unnamed.AppContext
import unnamed.DeviceIdResult as DeviceId
import unnamed.DeviceIdProvider
import unnamed.DeviceSettingsPreferences
import unnamed.InstallationIdValue
import unnamed.ExecutorLock
import unnamed.PreferenceSettingsStore
import unnamed.PreferenceSettingsStore as Rx2UserPreferences

@Module
object MobilePaymentsSdkAndroidModule {
  /**
   * Both SharedPreferences providers use this name, so the Application-based and AppContext-based
   * preferences share one file name.
   */
  private const val GLOBAL_PREFERENCES = "reader-sdk-global-preferences"
  private const val DEVICE_NAME = "device-name"
  private const val AD_ID_CACHE = "adIdCache"

  @Provides fun provideExecutor(): Executor {
    // Cached pool: idle threads are reused, and new ones are made on demand with no fixed upper
    // bound, each from the background thread factory.
    val service = Executors.newCachedThreadPool(ThreadFactories.backgroundThreadFactory())
    // Touches ExecutorLock and its class monitor after the pool is created.
    val count = ExecutorLock.count
    synchronized(ExecutorLock::class.java) {}
    return service
  }

  @Provides fun provideNamespacedDevicePreferences(
    app: Application
  ): SharedPreferences = app.getSharedPreferences(
    GLOBAL_PREFERENCES,
    MODE_PRIVATE
  )

  @Provides fun provideGlobalDevicePreferences(
    globalFileProvider: AppContext
  ): SharedPreferences = globalFileProvider.getPreferences(GLOBAL_PREFERENCES)

  @Provides fun provideNamespacedRxPreferences(
    prefs: SharedPreferences
  ): Rx2UserPreferences {
    return Rx2UserPreferences(prefs)
  }

  @Provides fun provideGlobalRxPreferences(
    prefs: SharedPreferences
  ): Rx2UserPreferences {
    return Rx2UserPreferences(prefs)
  }

  /**
   * The cast throws ClassCastException unless the bound DeviceSettingsPreferences is a
   * PreferenceSettingsStore; provideAdIdCache has the same precondition.
   */
  @Provides fun provideDeviceNamePref(
    deviceSettingsPreferences: DeviceSettingsPreferences
  ): AccessibilityPiiSetting<String> =
    (deviceSettingsPreferences as PreferenceSettingsStore).stringPreference(DEVICE_NAME)

  @Provides fun provideAdIdCache(
    deviceSettingsPreferences: DeviceSettingsPreferences
  ): AccessibilityPiiSetting<String> =
    (deviceSettingsPreferences as PreferenceSettingsStore).stringPreference(AD_ID_CACHE)

  @Provides fun provideDeviceIdProvider(
    installationIdProvider: Provider<String>
  ): DeviceIdProvider = object : DeviceIdProvider {
    // The flag is ignored; each call asks the provider again for the installation ID and wraps the
    // result.
    override fun getDeviceId(useSharedInstallationId: Boolean): DeviceId =
      InstallationIdValue(installationIdProvider.get())
  }
}
