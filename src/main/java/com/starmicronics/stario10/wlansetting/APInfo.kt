/*
 * Holds one access-point setting: mode, SSID, security type and password. All four are set by the
 * constructor and can be reassigned later.
 */
package com.starmicronics.stario10.wlansetting

class APInfo {

    var wlanMode: WLanMode
    var ssid: String
    var securityType: WLanSecurityType
    var password: String

    constructor(wlanMode: WLanMode,
                ssid: String,
                securityType: WLanSecurityType,
                password: String) {
        this.wlanMode = wlanMode
        this.ssid = ssid
        this.securityType = securityType
        this.password = password
    }

    override fun toString(): String {
        // The password is always printed as a fixed mask, so this string never contains the stored
        // password.
        return "wlanMode : $wlanMode ssid : $ssid, securityType : $securityType, password : ********"
    }
}
