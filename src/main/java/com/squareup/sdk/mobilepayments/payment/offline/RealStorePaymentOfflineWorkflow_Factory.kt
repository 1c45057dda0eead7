/*
 * Supplies RealStorePaymentOfflineWorkflow instances to Dagger. The factory keeps one Provider per
 * constructor dependency. On each get call it asks every provider for its value and hands the
 * values to newInstance, which calls the workflow constructor in the same order. create is the
 * only way to build the factory, and newInstance can also be called directly with values that are
 * already resolved.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The constructor is private, so instances come only through create. unitToken and merchantToken
 * are both Provider<String>, so only their position tells them apart.
 */
internal class RealStorePaymentOfflineWorkflow_Factory private constructor(
    private val offlineStorage: Provider<OfflineStorage>,
    private val offlineUiHelper: Provider<OfflineUiHelper>,
    private val payloadEncrypter: Provider<PayloadEncrypter>,
    private val offlinePaymentCreator: Provider<OfflinePaymentCreator>,
    private val unitToken: Provider<String>,
    private val analytics: Provider<MobilePaymentsSdkAnalytics>,
    private val merchantToken: Provider<String>
) : Factory<RealStorePaymentOfflineWorkflow> {
    /**
     * All seven providers are resolved on every call. Whether callers share one workflow therefore
     * depends on the providers and the binding's scope, not on this method.
     */
    override fun `get`(): RealStorePaymentOfflineWorkflow =
        newInstance(
            offlineStorage.`get`(),
            offlineUiHelper.`get`(),
            payloadEncrypter.`get`(),
            offlinePaymentCreator.`get`(),
            unitToken.`get`(),
            analytics.`get`(),
            merchantToken.`get`()
        )

    public companion object {
        @JvmStatic
        public fun create(
            offlineStorage: Provider<OfflineStorage>,
            offlineUiHelper: Provider<OfflineUiHelper>,
            payloadEncrypter: Provider<PayloadEncrypter>,
            offlinePaymentCreator: Provider<OfflinePaymentCreator>,
            unitToken: Provider<String>,
            analytics: Provider<MobilePaymentsSdkAnalytics>,
            merchantToken: Provider<String>
        ): RealStorePaymentOfflineWorkflow_Factory {
          return RealStorePaymentOfflineWorkflow_Factory(offlineStorage, offlineUiHelper,
              payloadEncrypter, offlinePaymentCreator, unitToken, analytics, merchantToken)
        }

        // The arguments are positional and must follow the constructor's order. Swapping the
        // unitToken and merchantToken values would still compile because both are Strings.
        @JvmStatic
        public fun newInstance(
            offlineStorage: OfflineStorage,
            offlineUiHelper: OfflineUiHelper,
            payloadEncrypter: PayloadEncrypter,
            offlinePaymentCreator: OfflinePaymentCreator,
            unitToken: String,
            analytics: MobilePaymentsSdkAnalytics,
            merchantToken: String
        ): RealStorePaymentOfflineWorkflow = RealStorePaymentOfflineWorkflow(offlineStorage,
            offlineUiHelper, payloadEncrypter, offlinePaymentCreator, unitToken, analytics,
            merchantToken)
    }
}
