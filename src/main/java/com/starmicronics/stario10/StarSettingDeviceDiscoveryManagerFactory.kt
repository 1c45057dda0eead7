package com.starmicronics.stario10

import android.content.Context
import androidx.annotation.Keep
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.starsettingdevicediscoverymanager.BleDiscoveryManager
import com.starmicronics.stario10.internal.starsettingdevicediscoverymanager.MultipleStarSettingDeviceDiscoveryManager

/**
 * A factory for [StarSettingDeviceDiscoveryManager].
 */
class StarSettingDeviceDiscoveryManagerFactory {
    /**
     * A static function class to create [StarSettingDeviceDiscoveryManager] instance.
     */
    @Keep
    companion object {
        /**
         * Create a [StarSettingDeviceDiscoveryManager] with a specific interface.
         *
         * @param interfaceType An interface type used for discovery.
         * @param context Android context.
         * @return [StarSettingDeviceDiscoveryManager].
         */
        private fun create(interfaceType: InterfaceType, context: Context): StarSettingDeviceDiscoveryManager {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(interfaceType) }
            return when (interfaceType) {
                // Only BluetoothLE is supported. Any other type throws, so one unsupported entry
                // makes the whole multi-interface create fail.
                InterfaceType.BluetoothLE -> BleDiscoveryManager(context)
                else -> {
                    val e = StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(e) }
                    throw e
                }
            }
        }

        /**
         * Create a [StarSettingDeviceDiscoveryManager] with multiple interfaces.
         *
         * @param interfaceTypes A list of interfaces used for discovery.
         * @param context Android context.
         * @return [StarSettingDeviceDiscoveryManager].
         */
        fun create(interfaceTypes: List<InterfaceType>, context: Context): StarSettingDeviceDiscoveryManager {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(interfaceTypes) }
            // Rejecting an empty list here guarantees that index 0 below exists.
            if (interfaceTypes.isEmpty()) {
                val e = StarIO10ArgumentException(StarIO10ErrorMessage.InterfaceIsNotSpecified.message)
                LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(e) }
                throw e
            }

            // Duplicates are dropped so each interface is discovered once. For example,
            // [BluetoothLE, BluetoothLE] becomes [BluetoothLE] and yields a plain
            // BleDiscoveryManager.
            val distinctTypes = interfaceTypes.distinct()
            if (distinctTypes.size == 1) {
                // distinct() keeps first occurrences, so interfaceTypes[0] is the single remaining
                // type.
                return create(interfaceTypes[0], context)
            }

            // One child manager per distinct interface is wrapped in a single manager.
            return MultipleStarSettingDeviceDiscoveryManager(distinctTypes.map {
                create(it, context)
            }, context)
        }
    }
}
