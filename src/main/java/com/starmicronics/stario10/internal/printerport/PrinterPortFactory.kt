package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.rawport.DirectRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortDevice
import com.starmicronics.stario10.internal.rawport.StreamRawPort

internal class PrinterPortFactory {
    companion object {
        /**
         * The printer port for a raw port; a LAN connection reads status on its own status port, a
         * Bluetooth stream or a USB device asks for it on the one connection.
         */
        fun create(port: RawPort, emulation: StarPrinterEmulation, model: StarPrinterModel): PrinterPort {
            val printerPort = when (port) {
                is RawPortDevice -> NetworkPrinterPort(port)
                is StreamRawPort -> StreamPrinterPort(port)
                is DirectRawPort -> DirectPrinterPort(port)
                else -> throw StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
            }
            printerPort.emulation = emulation
            return printerPort
        }
    }
}
