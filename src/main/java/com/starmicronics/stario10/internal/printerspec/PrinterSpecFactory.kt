package com.starmicronics.stario10.internal.printerspec

import android.content.Context
import com.starmicronics.stario10.internal.rawport.RawPort

internal class PrinterSpecFactory {
    companion object {
        /**
         * The LAN NIC details that RawPortPrinterSpec reads come from LAN discovery, which is not
         * here; every raw port is detected by its firmware name.
         */
        fun create(port: RawPort, context: Context): PrinterSpec = FirmwarePrinterSpec(port)
    }
}
