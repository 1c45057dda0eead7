/*
 * Maps a mode string reported by the device to a WLanMode: "uAP" and "AP" both give AccessPoint,
 * "Station" gives Infrastructure, and any other text gives Unknown.
 */
package com.starmicronics.stario10.internal.wlansetting

import com.starmicronics.stario10.wlansetting.WLanMode

internal class WLanModeLookup {
    companion object {
        fun parseMode(value: String): WLanMode {
            return when (value) {
                "uAP" -> WLanMode.AccessPoint
                "AP" -> WLanMode.AccessPoint
                "Station" -> WLanMode.Infrastructure
                else -> WLanMode.Unknown
            }
        }
    }
}
