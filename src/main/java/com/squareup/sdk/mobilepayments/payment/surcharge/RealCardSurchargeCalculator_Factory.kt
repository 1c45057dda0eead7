/*
 * Builds RealCardSurchargeCalculator instances for Dagger: get takes the analytics dependency from
 * its Provider on each call and passes it to newInstance, so every get returns a new calculator.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider

internal class RealCardSurchargeCalculator_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealCardSurchargeCalculator> {
  override fun get(): RealCardSurchargeCalculator {
    // The Provider is asked on every call and the result is not kept here.
    return newInstance(analytics.get())
  }

  companion object {
    @JvmStatic
    fun create(analytics: Provider<MobilePaymentsSdkAnalytics>): RealCardSurchargeCalculator_Factory {
      return RealCardSurchargeCalculator_Factory(analytics)
    }

    @JvmStatic
    fun newInstance(analytics: MobilePaymentsSdkAnalytics): RealCardSurchargeCalculator {
      return RealCardSurchargeCalculator(analytics)
    }
  }
}
