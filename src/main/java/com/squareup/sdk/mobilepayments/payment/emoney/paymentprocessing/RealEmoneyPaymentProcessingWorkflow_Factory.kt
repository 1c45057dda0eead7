/*
 * Builds RealEmoneyPaymentProcessingWorkflow instances for Dagger. The create method stores six
 * providers. Each get call pulls one value from every provider and passes them, in the same order,
 * to newInstance, which calls the workflow constructor directly. Because get resolves the
 * providers again on every call and newInstance constructs a new object, each get call returns a
 * fresh workflow.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.DanglingMiryo
import unnamed.PaymentService

/**
 * The constructor is private, so instances come only from create. The provider order here mirrors
 * the workflow constructor's parameter order, because get forwards the values positionally.
 */
internal class RealEmoneyPaymentProcessingWorkflow_Factory private constructor(private val miryoWorkflow: Provider<EmoneyMiryoWorkflow>, private val analytics: Provider<MobilePaymentsSdkAnalytics>, private val danglingMiryo: Provider<DanglingMiryo>, private val paymentService: Provider<PaymentService>, private val base64Encoder: Provider<Base64Encoder>, private val requestFactory: Provider<CreatePaymentRequestFactory>) : Factory<RealEmoneyPaymentProcessingWorkflow> {
    override fun `get`(): RealEmoneyPaymentProcessingWorkflow = newInstance(miryoWorkflow.`get`(),
        analytics.`get`(), danglingMiryo.`get`(), paymentService.`get`(), base64Encoder.`get`(),
        requestFactory.`get`())

    public companion object {
        // JvmStatic exposes create as a static method to Java callers of the companion object.
        @JvmStatic
        public fun create(miryoWorkflow: Provider<EmoneyMiryoWorkflow>,
                          analytics: Provider<MobilePaymentsSdkAnalytics>,
                          danglingMiryo: Provider<DanglingMiryo>,
                          paymentService: Provider<PaymentService>,
                          base64Encoder: Provider<Base64Encoder>,
                          requestFactory: Provider<CreatePaymentRequestFactory>):
                RealEmoneyPaymentProcessingWorkflow_Factory {
            return RealEmoneyPaymentProcessingWorkflow_Factory(miryoWorkflow, analytics,
                danglingMiryo, paymentService, base64Encoder, requestFactory)
        }

        // newInstance bypasses the providers. Callers that already hold all six dependencies can
        // build the workflow without a factory.
        @JvmStatic
        public fun newInstance(
            miryoWorkflow: EmoneyMiryoWorkflow,
            analytics: MobilePaymentsSdkAnalytics,
            danglingMiryo: DanglingMiryo,
            paymentService: PaymentService,
            base64Encoder: Base64Encoder,
            requestFactory: CreatePaymentRequestFactory
        ): RealEmoneyPaymentProcessingWorkflow =
            RealEmoneyPaymentProcessingWorkflow(miryoWorkflow, analytics, danglingMiryo,
                paymentService, base64Encoder, requestFactory)
    }
}
