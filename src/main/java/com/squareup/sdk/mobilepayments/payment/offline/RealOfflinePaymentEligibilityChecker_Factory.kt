/*
 * Builds RealOfflinePaymentEligibilityChecker for Dagger. create holds providers for
 * OfflineStorage, OfflineFeatures and MobilePaymentsSdkAnalytics, and each get call resolves all
 * three and forwards them to newInstance. newInstance calls the constructor positionally, so its
 * parameter order must match the constructor's.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

internal class RealOfflinePaymentEligibilityChecker_Factory private constructor(private val offlineStorage:
    Provider<OfflineStorage>, private val offlineFeatures: Provider<OfflineFeatures>, private
    val analytics: Provider<MobilePaymentsSdkAnalytics>) :
    Factory<RealOfflinePaymentEligibilityChecker> {
  /**
   * All three providers are resolved on every call. Whether instances share dependencies therefore
   * depends on how those providers are scoped.
   */
  override fun `get`(): RealOfflinePaymentEligibilityChecker = newInstance(offlineStorage.get(),
      offlineFeatures.get(), analytics.get())

  companion object {
    @JvmStatic
    fun create(offlineStorage: Provider<OfflineStorage>, offlineFeatures: Provider<OfflineFeatures>,
        analytics: Provider<MobilePaymentsSdkAnalytics>):
        RealOfflinePaymentEligibilityChecker_Factory =
        RealOfflinePaymentEligibilityChecker_Factory(offlineStorage, offlineFeatures, analytics)

    @JvmStatic
    fun newInstance(offlineStorage: OfflineStorage, offlineFeatures: OfflineFeatures,
        analytics: MobilePaymentsSdkAnalytics): RealOfflinePaymentEligibilityChecker =
        RealOfflinePaymentEligibilityChecker(offlineStorage, offlineFeatures, analytics)
  }
}
