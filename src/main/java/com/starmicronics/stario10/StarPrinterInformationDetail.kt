/*
 * Groups a printer's per-interface records. Each one starts as an empty object, so callers can
 * read nested fields without null checks, and StarPrinterInformation.detail fills them in.
 */
package com.starmicronics.stario10

class StarPrinterInformationDetail {
    var lan: StarPrinterInformationLan = StarPrinterInformationLan()
        internal set

    var bluetooth: StarPrinterInformationBluetooth = StarPrinterInformationBluetooth()
        internal set

    var bluetoothLE: StarPrinterInformationBluetoothLE = StarPrinterInformationBluetoothLE()
        internal set

    var usb: StarPrinterInformationUsb = StarPrinterInformationUsb()
        internal set

    override fun toString(): String {
        return "lan : [ $lan ] bluetooth : [ $bluetooth ] bluetoothLE : [ $bluetoothLE ] usb : [ $usb ]"
    }
}
