/*
 * Read-only snapshot of a current wireless connection: SSID, mode, channel, BSSID, security type,
 * signal strength, and three pass flags. All of them are fixed once by the constructor and printed
 * by toString.
 */
package com.starmicronics.stario10.wlansetting

class CurrentWLanInfo {

    val ssid: String
    val mode: WLanMode
    val channel: Int
    val bssid: String
    val securityType: WLanSecurityType
    val rssi: Int
    /**
     * The three is-prefixed flags are filled from the constructor parameters passedSsid,
     * passedSecurityType and passedSecurityKey, so the reading and writing names differ.
     */
    val isPassedSsid: Boolean
    val isPassedSecurityType: Boolean
    val isPassedSecurityKey: Boolean

    constructor(
            ssid: String,
            mode: WLanMode,
            channel: Int,
            bssid: String,
            securityType: WLanSecurityType,
            rssi: Int,
            passedSsid: Boolean,
            passedSecurityType: Boolean,
            passedSecurityKey: Boolean,
    ) {
        this.ssid               = ssid
        this.mode               = mode
        this.channel            = channel
        this.bssid              = bssid
        this.securityType       = securityType
        this.rssi               = rssi
        this.isPassedSsid         = passedSsid
        this.isPassedSecurityType = passedSecurityType
        this.isPassedSecurityKey  = passedSecurityKey
    }

    override fun toString(): String {
        // The printed order is not the declaration order: rssi comes before securityType here.
        return "ssid : $ssid, mode : $mode, channel : $channel, " +
                "bssid : $bssid, rssi : $rssi, securityType : $securityType, " +
                "isPassedSsid : $isPassedSsid, isPassedSecurityType : $isPassedSecurityType, " +
                "isPassedSecurityKey : $isPassedSecurityKey"
    }
}
