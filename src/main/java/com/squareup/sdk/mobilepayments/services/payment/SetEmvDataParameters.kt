package com.squareup.sdk.mobilepayments.services.payment

/**
 * The ID of a payment and the EMV data to set on it.
 */
data class SetEmvDataParameters(
  val payment_id: String,
  val emv_data: ByteArray,
)
