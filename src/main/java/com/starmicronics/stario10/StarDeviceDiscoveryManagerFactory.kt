/*
 * Turns a list of interface types into one discovery manager. Duplicates are dropped and each
 * remaining type gets its own manager. More than one manager is wrapped in
 * MultipleStarDeviceDiscoveryManager, and an empty or unsupported request throws
 * StarIO10ArgumentException.
 */
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.stardevicediscoverymanager.MultipleStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.StarBleDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.StarBluetoothDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.StarLanDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.StarUsbDeviceDiscoveryManager

class StarDeviceDiscoveryManagerFactory {
    companion object {
        /**
         * One manager for the interfaces given, searching them together: LAN (printers answering
         * the discovery request), Bluetooth (paired printers), Bluetooth LE (advertising printers)
         * and USB (attached printers).
         */
        fun create(interfaceTypes: List<InterfaceType>, context: Context): StarDeviceDiscoveryManager {
            // distinct() keeps repeated types from starting two searches on one interface: [Lan,
            // Lan, Usb] yields two managers.
            val managers = interfaceTypes.distinct().map {
                // One unsupported type fails the whole call, even when the other types are valid.
                when (it) {
                    InterfaceType.Lan -> StarLanDeviceDiscoveryManager(context)
                    InterfaceType.Bluetooth -> StarBluetoothDeviceDiscoveryManager(context)
                    InterfaceType.Usb -> StarUsbDeviceDiscoveryManager(context)
                    InterfaceType.BluetoothLE -> StarBleDeviceDiscoveryManager(context)
                    else -> throw StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
                }
            }
            // The list is checked after mapping, so a list holding an unsupported type throws
            // NotSupportedInterface before this check. Only an empty input list reaches it.
            if (managers.isEmpty()) throw StarIO10ArgumentException(StarIO10ErrorMessage.InterfaceIsNotSpecified.message)
            // managers is not empty here, so singleOrNull gives null only for two or more
            // managers. [Lan] returns the LAN manager itself, while [Lan, Usb] returns the
            // combined manager.
            return managers.singleOrNull() ?: MultipleStarDeviceDiscoveryManager(managers, context)
        }
    }
}
