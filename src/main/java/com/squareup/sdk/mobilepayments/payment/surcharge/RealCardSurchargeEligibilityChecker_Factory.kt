/*
 * Dagger Factory for RealCardSurchargeEligibilityChecker: create stores one Provider for each
 * constructor dependency, and get resolves all three and hands them to newInstance, giving a new
 * checker on each call.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.Clock2

internal class RealCardSurchargeEligibilityChecker_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val featureFlagsClient: Provider<Clock2>,
  private val surchargeSettingsProvider: Provider<CardSurchargeSettingsProvider>
) : Factory<RealCardSurchargeEligibilityChecker> {
  override fun get(): RealCardSurchargeEligibilityChecker {
    // The arguments must stay in constructor order (analytics, feature flag client, settings
    // provider), and get resolves them left to right.
    return newInstance(analytics.get(), featureFlagsClient.get(), surchargeSettingsProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      featureFlagsClient: Provider<Clock2>,
      surchargeSettingsProvider: Provider<CardSurchargeSettingsProvider>
    ): RealCardSurchargeEligibilityChecker_Factory {
      return RealCardSurchargeEligibilityChecker_Factory(analytics, featureFlagsClient,
          surchargeSettingsProvider)
    }

    /**
     * newInstance takes values that are already resolved, so a caller holding the concrete
     * dependencies can build a checker without Providers.
     */
    @JvmStatic
    fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      featureFlagsClient: Clock2,
      surchargeSettingsProvider: CardSurchargeSettingsProvider
    ): RealCardSurchargeEligibilityChecker {
      return RealCardSurchargeEligibilityChecker(analytics, featureFlagsClient,
          surchargeSettingsProvider)
    }
  }
}
