package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

/**
 * Creates Offline Payment object from a payment payload.
 */
internal interface OfflinePaymentCreator {

    /**
     * Builds the offline payment for a payment-engine payload.
     */
    fun createOfflinePayment(paymentPayload: PaymentEngineOutput.Result.PaymentPayload): Payment.OfflinePayment
}
