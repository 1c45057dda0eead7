package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties

/**
 * Props for [StorePaymentOfflineWorkflow]: the payment payload and the create-payment properties.
 */
internal data class StorePaymentOfflineProps(
    val paymentPayload: PaymentEngineOutput.Result.PaymentPayload,
    val createPaymentProps: PaymentEngineProperties.CreatePaymentProperties
)
