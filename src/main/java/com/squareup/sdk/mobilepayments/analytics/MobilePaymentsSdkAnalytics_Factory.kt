/*
 * Dagger factory for MobilePaymentsSdkAnalytics. create only stores the six Providers. Each get()
 * resolves all of them again and hands the values to newInstance, so every call builds a new
 * instance and nothing is cached here. newInstance takes plain values for callers that already
 * hold the dependencies.
 */
package com.squareup.sdk.mobilepayments.analytics

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.AnalyticsLogger
import unnamed.MetronLogger

class MobilePaymentsSdkAnalytics_Factory private constructor(
  private val analytics: Provider<AnalyticsLogger>,
  private val application: Provider<Application>,
  private val applicationId: Provider<String>,
  private val mobilePaymentsSdkVersion: Provider<String>,
  private val metronLogger: Provider<MetronLogger>,
  private val featureFlags: Provider<AnalyticsFeatureFlagProvider>
) : Factory<MobilePaymentsSdkAnalytics>{
  /**
   * Arguments follow constructor order; applicationId and mobilePaymentsSdkVersion are both
   * String, so swapping them would still compile.
   */
  override fun get() = newInstance(
      analytics.get(),
      application.get(),
      applicationId.get(),
      mobilePaymentsSdkVersion.get(),
      metronLogger.get(),
      featureFlags.get())

  companion object {
    // JvmStatic exposes create as a static method for Java callers.
    @JvmStatic
    fun create(analytics: Provider<AnalyticsLogger>,
               application: Provider<Application>,
               applicationId: Provider<String>,
               mobilePaymentsSdkVersion: Provider<String>,
               metronLogger: Provider<MetronLogger>,
               featureFlags: Provider<AnalyticsFeatureFlagProvider>
        ) = MobilePaymentsSdkAnalytics_Factory(
        analytics,
        application,
        applicationId,
        mobilePaymentsSdkVersion,
        metronLogger,
        featureFlags
    )

    // Performs no checks; the values go straight to the constructor in the same order as get().
    @JvmStatic
    fun newInstance(
        analytics: AnalyticsLogger,
        application: Application,
        applicationId: String,
        mobilePaymentsSdkVersion: String,
        metronLogger: MetronLogger,
        featureFlags: AnalyticsFeatureFlagProvider,
    ) = MobilePaymentsSdkAnalytics(
        analytics,
        application,
        applicationId,
        mobilePaymentsSdkVersion,
        metronLogger,
        featureFlags
    )
  }
}
