/*
 * Builds RealProcessingDecider instances for Dagger. The factory keeps a Provider for each of the
 * four constructor dependencies. get() resolves all four on every call and passes them to
 * newInstance, which calls the @Inject constructor. create only stores the providers, and the
 * private constructor leaves it as the way to obtain a factory.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker

import dagger.internal.Factory
import dagger.internal.Provider

internal class RealProcessingDecider_Factory private constructor(
    private val networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
    private val offlinePaymentEligibilityChecker: Provider<OfflinePaymentEligibilityChecker>,
    private val offlineFeatures: Provider<OfflineFeatures>,
    private val analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealProcessingDecider> {
    /**
     * Each call builds a new RealProcessingDecider. Whether the monitor, checker, features and
     * analytics are shared between deciders depends on what their providers return.
     */
    override fun `get`(): RealProcessingDecider = newInstance(networkAndSystemHealthMonitor.`get`(),
            offlinePaymentEligibilityChecker.`get`(), offlineFeatures.`get`(), analytics.`get`())

    companion object {
        // @JvmStatic lets Java callers invoke this on the class. No provider is resolved until
        // get() runs.
        @JvmStatic
        fun create(networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
                offlinePaymentEligibilityChecker: Provider<OfflinePaymentEligibilityChecker>,
                offlineFeatures: Provider<OfflineFeatures>, analytics: Provider<MobilePaymentsSdkAnalytics>):
                RealProcessingDecider_Factory = RealProcessingDecider_Factory(networkAndSystemHealthMonitor,
                offlinePaymentEligibilityChecker, offlineFeatures, analytics)

        // Builds the decider from dependencies that are already resolved, without going through
        // any Provider.
        @JvmStatic
        fun newInstance(networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
            offlinePaymentEligibilityChecker: OfflinePaymentEligibilityChecker,
            offlineFeatures: OfflineFeatures, analytics: MobilePaymentsSdkAnalytics):
                RealProcessingDecider = RealProcessingDecider(networkAndSystemHealthMonitor,
                offlinePaymentEligibilityChecker, offlineFeatures, analytics)
    }
}
