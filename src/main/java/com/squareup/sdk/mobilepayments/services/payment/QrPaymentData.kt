/*
 * Holds QR payment input: either a source id that is already encoded, or a transaction id with its
 * digital wallet.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.qrpushpayments.DigitalWallet

sealed interface QrPaymentData {
  data class PreEncoded(val sourceId: String) : QrPaymentData
  data class Unencoded(
    val transactionId: String,
    val digitalWallet: DigitalWallet,
    val preauthIdempotencyKey: String? = null
  ) : QrPaymentData
}
