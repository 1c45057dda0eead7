package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerport.PrinterPort

internal class PrinterControlFactory {
    companion object {
        /**
         * Runs the port's control step, then hands back the session that prints through the port.
         */
        fun create(printerPort: PrinterPort, model: StarPrinterModel): PrinterSession {
            printerPort.applyControl(CONTROL_TIMEOUT)
            return PrinterControl(printerPort)
        }

        private const val CONTROL_TIMEOUT = 10000
    }
}
