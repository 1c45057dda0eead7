package com.squareup.sdk.mobilepayments.services.payment

/**
 * Stored value payment data
 */
data class StoredValuePaymentData(
    val customerId: String,
    val walletIds: List<String>,
    val preauthIdempotencyKey: String
)
