/*
 * Read-only record of one access point, giving its SSID, BSSID, channel, signal strength and
 * security. Here security is a plain String, not a WLanSecurityType.
 */
package com.starmicronics.stario10.wlansetting

class FoundAPInfo {

    val ssid: String
    val bssid: String
    val channel: Int
    val rssi: Int
    val security: String

    constructor(ssid: String, bssid: String, channel: Int, rssi: Int, security: String) {
        this.ssid          = ssid
        this.bssid         = bssid
        this.channel       = channel
        this.rssi          = rssi
        this.security      = security
    }

    override fun toString(): String {
        // Every field is printed, in the order they are declared.
        return "ssid : $ssid, bssid : $bssid, channel : $channel, rssi : $rssi, security : $security"
    }
}
