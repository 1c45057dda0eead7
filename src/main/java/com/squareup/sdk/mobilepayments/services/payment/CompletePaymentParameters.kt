/*
 * Holds a payment id string with an optional list of EMV bytes.
 */
package com.squareup.sdk.mobilepayments.services.payment

/**
 * emv_data may be null; data class equality compares both fields element-wise.
 */
public data class CompletePaymentParameters(
    public val payment_id: String,
    public val emv_data: List<Byte>?
)
