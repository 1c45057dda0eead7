/*
 * Gives every caller a WLanSettingControlImpl bound to the given SettingDevicePort, so callers
 * depend only on the interface.
 */
package com.starmicronics.stario10.internal.wlansetting.wlanSettingcontrol

import com.starmicronics.stario10.internal.settingdeviceport.SettingDevicePort

internal class WLanSettingControlFactory {
    companion object {
        fun create(port: SettingDevicePort): WLanSettingControl {
            return WLanSettingControlImpl(port)
        }
    }
}
