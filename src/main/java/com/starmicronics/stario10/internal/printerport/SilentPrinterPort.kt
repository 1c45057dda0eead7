/*
 * Printer port over a stream raw port that reads status with a silent status parser, sends no
 * setting commands and sends no control.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.SilentStatusParser
import com.starmicronics.stario10.internal.rawport.BufferedRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.StreamRawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

internal class SilentPrinterPort(val rawPort: StreamRawPort) : BasePrinterPort(rawPort) {
    override val port: RawPort
        get() = rawPort

    /**
     * Control is a no-op on this port.
     */
    override fun applyControl(timeout: Int) = Unit

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        (port as BufferedRawPort).flush()

        // No command list is assigned to this parser, unlike the emulation-based ports.
        val parser = SilentStatusParser()

        CommandExecutor.execute(rawPort, parser, timeout)

        return parser.buildStatus()
    }

    /**
     * This is identical to fetchStatus, including the flush.
     */
    override fun queryStatus(timeout: Int) = fetchStatus(timeout)
}
