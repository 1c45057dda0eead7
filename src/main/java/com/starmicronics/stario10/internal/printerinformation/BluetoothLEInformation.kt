/*
 * Holds a Bluetooth LE device's signal strength, names, address and service capabilities as a
 * mutable, serializable record.
 */
package com.starmicronics.stario10.internal.printerinformation

import com.starmicronics.stario10.WLanSettingServiceStatus

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a new instance starts with rssi at -127, each capability flag
 * false and each text or status null.
 */
@Serializable
internal data class BluetoothLEInformation(
    var rssi: Int = -127,
    var deviceName: String? = null,
    var modelName: String? = null,
    var address: String? = null,
    var capPrintService: Boolean = false,
    var capWLanSettingService: Boolean = false,
    var wLanSettingServiceStatus: WLanSettingServiceStatus? = null,
)
