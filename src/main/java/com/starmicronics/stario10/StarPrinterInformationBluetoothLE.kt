/*
 * Public holder for a printer's Bluetooth LE address, device name and signal strength; library
 * code sets each field, and it stays null when unknown.
 */
package com.starmicronics.stario10

class StarPrinterInformationBluetoothLE {
    var rssi: Int? = null
        internal set

    var address: String? = null
        internal set

    var deviceName: String? = null
        internal set

    override fun toString(): String {
        return "address : $address deviceName : $deviceName rssi : $rssi"
    }
}
