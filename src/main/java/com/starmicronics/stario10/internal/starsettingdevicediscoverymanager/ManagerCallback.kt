/*
 * Wraps a child discovery manager's callback: found devices go straight to the shared callback,
 * and a finished child removes itself from the outer manager's running list.
 */
package com.starmicronics.stario10.internal.starsettingdevicediscoverymanager

import com.starmicronics.stario10.StarSettingDevice
import com.starmicronics.stario10.StarSettingDeviceDiscoveryManager

internal class ManagerCallback(
    private val callback: StarSettingDeviceDiscoveryManager.Callback,
    private val outer: MultipleStarSettingDeviceDiscoveryManager,
    private val list: MutableList<StarSettingDeviceDiscoveryManager>,
    private val manager: StarSettingDeviceDiscoveryManager
) : StarSettingDeviceDiscoveryManager.Callback {
    override fun onSettingDeviceFound(settingDevice: StarSettingDevice) {
        callback.onSettingDeviceFound(settingDevice)
    }

    /**
     * Takes the outer lock3 so this removal cannot interleave with the outer loop adding or
     * stopping managers.
     */
    override fun onDiscoveryFinished() {
        synchronized(outer.lock3) {
            list.remove(manager)
        }
    }
}
