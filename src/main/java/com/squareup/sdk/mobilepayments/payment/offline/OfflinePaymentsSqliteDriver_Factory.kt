/*
 * Creates OfflinePaymentsSqliteDriver instances for Dagger. It holds one provider per constructor
 * argument and pulls a fresh value from each whenever a driver is requested. Every request through
 * get() builds a new driver; any single-instance behaviour depends on how the surrounding
 * component scopes this factory.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.Clock2

class OfflinePaymentsSqliteDriver_Factory private constructor(
  private val application: Provider<Application>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val featureFlagsClient: Provider<Clock2>,
) : Factory<OfflinePaymentsSqliteDriver> {

  /**
   * Calls each provider once, in constructor order, then builds the driver through newInstance.
   */
  override fun get(): OfflinePaymentsSqliteDriver {
    return newInstance(application.get(), analytics.get(), featureFlagsClient.get())
  }

  companion object {
    @JvmStatic
    fun create(
      application: Provider<Application>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      featureFlagsClient: Provider<Clock2>,
    ): OfflinePaymentsSqliteDriver_Factory {
      // Only stores the providers; nothing is resolved until get() is called.
      return OfflinePaymentsSqliteDriver_Factory(application, analytics, featureFlagsClient)
    }

    @JvmStatic
    fun newInstance(
      application: Application,
      analytics: MobilePaymentsSdkAnalytics,
      featureFlagsClient: Clock2,
    ): OfflinePaymentsSqliteDriver {
      // Lets callers build a driver directly from ready values, skipping the providers.
      return OfflinePaymentsSqliteDriver(application, analytics, featureFlagsClient)
    }
  }
}
