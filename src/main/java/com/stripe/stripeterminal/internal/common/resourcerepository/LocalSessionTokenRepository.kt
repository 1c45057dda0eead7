/*
 * Stores and looks up local session tokens per reader serial number and device type; getToken
 * returns null when no token is stored.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DeviceType

interface LocalSessionTokenRepository {
    suspend fun getToken(
        serialNumber: String,
        deviceType: DeviceType,
    ): String?

    suspend fun storeToken(
        serialNumber: String,
        deviceType: DeviceType,
        token: String,
    )

    companion object {
        fun redactLocalSessionToken(token: String): String {
            // Tokens with the expected prefix keep at most their first 11 characters; any other
            // string is replaced entirely.
            return if (token.length >= 4 && token.startsWith("lst_")) {
                token.take(11)
            } else {
                "<unexpected prefix; redacting entirely>"
            }
        }
    }
}
