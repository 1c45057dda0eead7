/*
 * Holds, as immutable data classes, the inputs for creating a payment, with a nested holder for
 * card-present reader details and an enum giving their fallback kind.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location

internal data class CreatePaymentParameters constructor (
    val offline: Boolean,
    val paymentParameters: InternalPaymentParameters,
    val paymentAttribution: PaymentAttribution,
    val cardPresentOptions: CardPresentOptions,
    val sourceData: PaymentSourceData,
    val location: Location?,
    val idempotencyKey: String,
    val applicationId: String?,
) {
    /**
     * hardwareSerialNumber defaults to null, so callers may leave it out.
     */
    internal data class CardPresentOptions(
        val isEmvReaderPresent: Boolean,
        val fallbackType: FallbackType,
        val hardwareSerialNumber: String? = null,
    )

    internal enum class FallbackType { NONE, TECHNICAL, SCHEME }
}
