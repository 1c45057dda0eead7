/*
 * Reads the current Wi-Fi connection's MAC address, null without connection info, and the literal
 * "unavailable" when a SecurityException occurs.
 */
package com.squareup.http.interceptor

internal class MacAddressLookup(
    private val macAddressProvider: MacAddressProvider
) : () -> String? {
    override fun invoke(): String? {
        return try {
            macAddressProvider.wifiManager.connectionInfo?.macAddress
        } catch (e: SecurityException) {
            "unavailable"
        }
    }
}
