package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import java.util.Locale

/**
 * These properties can either be a [PaymentOrchestratorCreateProperties] or [PaymentOrchestratorCompleteProperties].
 * "Create" properties contain information specific to creating a payment, such as an idempotency
 * key provider and card surcharge proposal. And "Complete" properties contain info specific to
 * completing a payment.
 */
sealed class PaymentOrchestratorProperties {
    /**
     * Every variant must supply a buyer locale.
     */
    abstract val buyerLocale: Locale

    /**
     * The constructor is internal, so only this module can build one. Equality compares
     * idempotencyKeyProvider by reference, so copies holding different lambdas are never equal.
     */
    data class PaymentOrchestratorCreateProperties internal constructor(
        override val buyerLocale: Locale,
        val apiParameters: PaymentParameters,
        val attribution: PaymentAttribution,
        val idempotencyKeyProvider: () -> String,
        val proposedCardSurchargeDetails: CardSurchargeDetails?
    ) : PaymentOrchestratorProperties()

    /**
     * Refers to an existing payment by paymentId and clientTrackingId rather than carrying payment
     * parameters.
     */
    data class PaymentOrchestratorCompleteProperties internal constructor(
        override val buyerLocale: Locale,
        val clientTrackingId: String,
        val paymentId: String
    ) : PaymentOrchestratorProperties()
}
