/*
 * Public holder for a USB port name and a USB serial number, each null when unavailable.
 */
package com.starmicronics.stario10

class StarPrinterInformationUsb {
    var portName: String? = null
        internal set

    var usbSerialNumber: String? = null
        internal set

    override fun toString(): String {
        return "portName : $portName usbSerialNumber : $usbSerialNumber"
    }
}
