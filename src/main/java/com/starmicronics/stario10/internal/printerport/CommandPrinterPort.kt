/*
 * Printer port over a stream raw port that reads status by sending the ASB/NSB setting commands
 * and parsing the replies under the current emulation. Control goes through a status printer
 * control built on this port. Both status calls run the same flush-then-execute exchange.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.SettingCommands
import com.starmicronics.stario10.internal.commandparser.EmulationParser
import com.starmicronics.stario10.internal.printercontrol.StatusPrinterControl
import com.starmicronics.stario10.internal.rawport.BufferedRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.StreamRawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

internal class CommandPrinterPort(val rawPort: StreamRawPort) : BasePrinterPort(rawPort) {
    override val port: RawPort
        get() = rawPort

    private fun sendControlCommand(timeout: Int) {
        val command = StatusPrinterControl(this)
        command.send(timeout)
    }

    override fun applyControl(timeout: Int) = sendControlCommand(timeout)

    /**
     * The port is flushed first, then a new parser gets its own list copy of the ASB/NSB commands.
     * CommandExecutor runs the exchange on the raw port with that parser, bounded by timeout, and
     * the status is built from what the parser gathered.
     */
    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        (port as BufferedRawPort).flush()

        val parser = EmulationParser(emulation)
        parser.commands = SettingCommands.AsbNsbCommands.instance.commands().toList()

        CommandExecutor.execute(rawPort, parser, timeout)

        return parser.buildStatus()
    }

    /**
     * There is no separate detail path, so this is identical to fetchStatus, including the flush.
     */
    override fun queryStatus(timeout: Int) = fetchStatus(timeout)
}
