/*
 * Builds RealPaymentOrchestratorWorkflow instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call takes a value from every provider and hands them to
 * newInstance, which calls the constructor. create wraps a set of providers into a factory, and
 * the private constructor leaves create as the way to obtain one. All eight arguments are passed
 * by position, so their order in get, create and newInstance must match the
 * RealPaymentOrchestratorWorkflow constructor.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow

import dagger.internal.Factory
import dagger.internal.Provider

import unnamed.Cardreaders
import unnamed.LocationProvider

/**
 * The providers are only stored here. None of them is asked for a value until get() runs, so
 * building the factory creates no dependency.
 */
internal class RealPaymentOrchestratorWorkflow_Factory private constructor(
    private val paymentUiWorkflow: Provider<PaymentUiWorkflow>,
    private val storePaymentOfflineWorkflow: Provider<StorePaymentOfflineWorkflow>,
    private val networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
    private val offlineUiHelper: Provider<OfflineUiHelper>,
    private val locationProvider: Provider<LocationProvider>,
    private val cardreaders: Provider<Cardreaders>,
    private val processingDecider: Provider<RealProcessingDecider>,
    private val paymentUserJourney: Provider<MpsdkPaymentUserJourney>
) : Factory<RealPaymentOrchestratorWorkflow> {
    /**
     * Asks every provider once per call, in constructor order. Each call therefore builds a new
     * RealPaymentOrchestratorWorkflow from whatever the providers return at that moment.
     */
    override fun `get`(): RealPaymentOrchestratorWorkflow = newInstance(paymentUiWorkflow.`get`(),
            storePaymentOfflineWorkflow.`get`(), networkAndSystemHealthMonitor.`get`(),
            offlineUiHelper.`get`(), locationProvider.`get`(), cardreaders.`get`(), processingDecider.`get`(),
            paymentUserJourney.`get`())

    companion object {
        // @JvmStatic lets Java callers invoke this on the class itself. It only stores the
        // providers and resolves none of them.
        @JvmStatic
        fun create(paymentUiWorkflow: Provider<PaymentUiWorkflow>,
                storePaymentOfflineWorkflow: Provider<StorePaymentOfflineWorkflow>,
                networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
                offlineUiHelper: Provider<OfflineUiHelper>, locationProvider: Provider<LocationProvider>,
                cardreaders: Provider<Cardreaders>, processingDecider: Provider<RealProcessingDecider>,
                paymentUserJourney: Provider<MpsdkPaymentUserJourney>):
                RealPaymentOrchestratorWorkflow_Factory {
            return RealPaymentOrchestratorWorkflow_Factory(paymentUiWorkflow, storePaymentOfflineWorkflow,
                    networkAndSystemHealthMonitor, offlineUiHelper, locationProvider, cardreaders,
                    processingDecider, paymentUserJourney)
        }

        // Runs the plain constructor call on dependencies that are already resolved, so the
        // workflow can be built without any Provider. get() also goes through here.
        @JvmStatic
        fun newInstance(paymentUiWorkflow: PaymentUiWorkflow,
            storePaymentOfflineWorkflow: StorePaymentOfflineWorkflow,
            networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor, offlineUiHelper: OfflineUiHelper,
            locationProvider: LocationProvider, cardreaders: Cardreaders,
            processingDecider: RealProcessingDecider, paymentUserJourney: MpsdkPaymentUserJourney):
                RealPaymentOrchestratorWorkflow = RealPaymentOrchestratorWorkflow(paymentUiWorkflow,
                storePaymentOfflineWorkflow, networkAndSystemHealthMonitor, offlineUiHelper,
                locationProvider, cardreaders, processingDecider, paymentUserJourney)
    }
}
