/*
 * Holds a mobile auth URL, a hosted instructions URL and QR code details, marked for both
 * kotlinx.serialization and java.io.Serializable.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class ThirdPartyHandleRedirectOrDisplayQrCode(
    internal val mobileAuthUrl: String,
    internal val hostedInstructionsUrl: String,
    internal val qrCode: ThirdPartyHandleRedirectOrDisplayQrCodeDetails
) : java.io.Serializable
