/*
 * Builds a new RealMerchantAuthCodeManager on each get call. create stores an analytics provider
 * and a merchant key provider, and newInstance passes them to the manager's constructor.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo.MerchantKey
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

/**
 * Factory implementation for [RealMerchantAuthCodeManager].
 */
class RealMerchantAuthCodeManager_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val merchantKeyProvider: Provider<MerchantKey>
) : Factory<RealMerchantAuthCodeManager> {
  override fun get(): RealMerchantAuthCodeManager {
    // Only analytics is resolved here. The key provider is passed as it is, so the manager can
    // read the current key each time it is asked for a generator.
    return newInstance(analytics.get(), merchantKeyProvider)
  }

  companion object {
    @JvmStatic
    fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      merchantKeyProvider: Provider<MerchantKey>
    ): RealMerchantAuthCodeManager_Factory {
      return RealMerchantAuthCodeManager_Factory(analytics, merchantKeyProvider)
    }

    @JvmStatic
    fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      merchantKeyProvider: Provider<MerchantKey>
    ): RealMerchantAuthCodeManager {
      return RealMerchantAuthCodeManager(analytics, merchantKeyProvider)
    }
  }
}
