/*
 * Carries a QR code's expiry value and its PNG and SVG image URLs, serializable by both
 * kotlinx.serialization and Java.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class QrCode(
    val expiresAt: Long,
    val imageUrlPng: String,
    val imageUrlSvg: String
) : java.io.Serializable
