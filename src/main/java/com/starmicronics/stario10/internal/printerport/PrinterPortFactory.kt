package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortDevice

internal class PrinterPortFactory {
    companion object {
        /** The printer port for a raw port; a LAN connection reads status on its own status port. */
        fun create(port: RawPort, emulation: StarPrinterEmulation, model: StarPrinterModel): PrinterPort {
            val printerPort = when (port) {
                is RawPortDevice -> NetworkPrinterPort(port)
                else -> throw StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
            }
            printerPort.emulation = emulation
            return printerPort
        }
    }
}
