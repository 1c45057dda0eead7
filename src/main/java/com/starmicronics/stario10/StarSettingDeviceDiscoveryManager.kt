package com.starmicronics.stario10

/**
 * Manager that conducts device discovery and gives instances of [StarSettingDevice].
 *
 * Generate an instance of this manager with [StarSettingDeviceDiscoveryManagerFactory].
 */
interface StarSettingDeviceDiscoveryManager {
    /**
     * A discovery time.
     */
    var discoveryTime: Int

    /**
     * A callback.
     */
    var callback: Callback?

    /**
     * A flag for finding the same device.
     */
    var isEnabledFindSameDevice: Boolean

    /**
     * Start the discovery.
     */
    fun startDiscovery()

    /**
     * Stop the discovery.
     */
    fun stopDiscovery()

    /**
     * Receives discovery results: onSettingDeviceFound for each device reported and
     * onDiscoveryFinished when the run ends.
     */
    interface Callback {
        /**
         * Called when a setting device is found.
         */
        fun onSettingDeviceFound(settingDevice: StarSettingDevice)

        /**
         * Called when the discovery is finished.
         */
        fun onDiscoveryFinished()
    }
}
