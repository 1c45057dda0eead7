package com.starmicronics.stario10.internal.printerspec

import android.content.Context
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortDevice

internal class PrinterSpecFactory {
    companion object {
        /**
         * A LAN printer is detected by the device model its NIC reports to discovery; every other
         * raw port by its firmware name.
         */
        fun create(port: RawPort, context: Context): PrinterSpec =
            if (port is RawPortDevice) RawPortPrinterSpec(port) else FirmwarePrinterSpec(port)
    }
}
