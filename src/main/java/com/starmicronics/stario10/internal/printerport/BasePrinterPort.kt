/*
 * Base for the printer ports below: the emulation is lateinit, so it must be assigned before a
 * status parse reads it.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.internal.rawport.RawPort

internal abstract class BasePrinterPort(rawPort: RawPort) : PrinterPort {
    override lateinit var emulation: StarPrinterEmulation
}
