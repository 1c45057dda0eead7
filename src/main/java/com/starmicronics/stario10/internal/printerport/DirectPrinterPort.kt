/*
 * Printer port over a direct raw port that reads status with a composite parser and no setting
 * commands. fetchStatus flushes before reading and queryStatus does not. Both then share
 * readStatus. Control uses the general printer control rather than the status variant.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.CompositeParser
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.rawport.BufferedRawPort
import com.starmicronics.stario10.internal.rawport.DirectRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

internal class DirectPrinterPort(val rawPort: DirectRawPort) : BasePrinterPort(rawPort) {
    override val port: RawPort
        get() = rawPort

    override fun applyControl(timeout: Int) = sendControlCommand(timeout)
    /**
     * Inside run the receiver is the BufferedRawPort, so flush() calls its member. The cast throws
     * if the port is not buffered.
     */
    override fun fetchStatus(timeout: Int): StarPrinterStatus = (port as BufferedRawPort).run {
        flush()
        readStatus(rawPort, timeout)
    }

    /**
     * No flush here, so data already buffered on the port is parsed too.
     */
    override fun queryStatus(timeout: Int) = readStatus(rawPort, timeout)

    /**
     * The port is passed in, so a caller can read from a port other than this one's.
     */
    private fun readStatus(port: RawPort, timeout: Int): StarPrinterStatus {
        val parser = CompositeParser()

        CommandExecutor.execute(port, parser, timeout)

        return parser.buildStatus()
    }

    private fun sendControlCommand(timeout: Int) {
        val command = PrinterControl(this)
        command.send(timeout)
    }
}
