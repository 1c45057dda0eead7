/*
 * Declares the four WLAN operations (scan, connect, read current info, disconnect), each bounded
 * by a timeout argument; WLanSettingControlFactory supplies the implementation.
 */
package com.starmicronics.stario10.internal.wlansetting.wlanSettingcontrol

import com.starmicronics.stario10.wlansetting.APInfo
import com.starmicronics.stario10.wlansetting.CurrentWLanInfo
import com.starmicronics.stario10.wlansetting.FoundAPInfo

internal interface WLanSettingControl {
    fun scanAps(timeout: Int): List<FoundAPInfo>
    fun connect(apInfo: APInfo, timeout: Int)
    fun getCurrentWLanInfo(timeout: Int): CurrentWLanInfo
    fun disconnect(timeout: Int)
}
