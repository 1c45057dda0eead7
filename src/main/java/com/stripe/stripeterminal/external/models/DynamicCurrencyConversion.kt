package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Dynamic Currency Conversion provides information about foreign exchange and pricing rates used
 * to convert the transaction amount for cardholders and merchants at the time of payment.
 *
 * @property status Current status of the Dynamic Currency Conversion offer.
 * @property originalAmount Original presentment amount for the transaction.
 * @property transactionFxRate Exchange rate used for the transaction conversion.
 * @property transactionMarkupPercent Markup applied to the transaction conversion as a percentage.
 * @property cardholderRate Cardholder-facing exchange rate including markup.
 * @property referenceFxRate Reference foreign exchange rate.
 * @property referenceMarkupPercent Applied reference markup.
 * @property fxAsOf Timestamp when the exchange rate was last fetched.
 */
@Serializable
data class DynamicCurrencyConversion(
    val status: String,
    val originalAmount: Long?,

    /** Exchange rate used to convert the processed transaction amount. */
    val transactionFxRate: Float?,
    val transactionMarkupPercent: Float?,
    val cardholderRate: Float?,
    val referenceFxRate: Float?,
    val referenceMarkupPercent: Float?,
    val fxAsOf: Float?
) : java.io.Serializable
