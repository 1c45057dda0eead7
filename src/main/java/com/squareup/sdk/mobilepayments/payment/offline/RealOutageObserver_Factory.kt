/*
 * Dagger factory for RealOutageObserver: get pulls analytics, the clock and the feature config
 * from their providers and constructs a new observer on every call. The observer keeps its error
 * counts and outage state in fields, so whether callers share that state depends on how the
 * component scopes the binding, because this factory caches nothing.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.CurrentTime

internal class RealOutageObserver_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val currentTime: Provider<CurrentTime>,
  private val offlineFeatures: Provider<OfflineFeatures>,
) : Factory<RealOutageObserver> {
  public override fun `get`(): RealOutageObserver = newInstance(analytics.`get`(),
      currentTime.`get`(), offlineFeatures.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      currentTime: Provider<CurrentTime>,
      offlineFeatures: Provider<OfflineFeatures>,
    ): RealOutageObserver_Factory = RealOutageObserver_Factory(analytics, currentTime,
        offlineFeatures)

    // Constructs an observer from concrete values without going through the providers.
    @JvmStatic
    public fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      currentTime: CurrentTime,
      offlineFeatures: OfflineFeatures,
    ): RealOutageObserver = RealOutageObserver(analytics, currentTime, offlineFeatures)
  }
}
