package com.stripe.stripeterminal.external.models

/**
 * Data class representing information about a QR code being displayed during a payment.
 */
data class QrCodeDisplayData(
    val paymentMethodType: PaymentMethodType,
    val qrCodeImageUrlPng: String,
    val qrCodeImageUrlSvg: String?,
    val expiresAtMs: Long,
)
