/*
 * Printer port over a stream raw port that reads status with a composite parser and no setting
 * commands. fetchStatus flushes before reading while queryStatus reads as is. Control uses the
 * general printer control.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.CompositeParser
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.rawport.BufferedRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.StreamRawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

internal class StreamPrinterPort(val rawPort: StreamRawPort) : BasePrinterPort(rawPort) {
    override val port: RawPort
        get() = rawPort

    override fun applyControl(timeout: Int) = sendControlCommand(timeout)
    /**
     * The cast makes flush() resolve to the BufferedRawPort member. It throws if the stream port
     * is not buffered.
     */
    override fun fetchStatus(timeout: Int): StarPrinterStatus = (port as BufferedRawPort).run {
        flush()
        readStatus(rawPort, timeout)
    }

    /**
     * Skips the flush, so bytes already waiting on the port are parsed.
     */
    override fun queryStatus(timeout: Int) = readStatus(rawPort, timeout)

    /**
     * This is public and takes any port, so other code can reuse the composite status read.
     */
    fun readStatus(port: RawPort, timeout: Int): StarPrinterStatus {
        val parser = CompositeParser()

        CommandExecutor.execute(port, parser, timeout)

        return parser.buildStatus()
    }

    /**
     * This is public, unlike the private versions in the other ports.
     */
    fun sendControlCommand(timeout: Int) {
        val command = PrinterControl(this)
        command.send(timeout)
    }
}
