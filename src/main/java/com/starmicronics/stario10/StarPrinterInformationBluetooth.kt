/*
 * Public holder for a printer's Bluetooth address and device name, both set only inside the
 * library.
 */
package com.starmicronics.stario10

class StarPrinterInformationBluetooth {
    var address: String? = null
        internal set

    var deviceName: String? = null
        internal set

    override fun toString(): String {
        return "address : $address deviceName : $deviceName"
    }
}
