/*
 * Printer port over a direct raw port whose status comes from the ASB/NSB setting commands parsed
 * under the current emulation. It is open, so subclasses may change control or status handling.
 * Control is sent through a status printer control.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.SettingCommands
import com.starmicronics.stario10.internal.commandparser.EmulationParser
import com.starmicronics.stario10.internal.printercontrol.StatusPrinterControl
import com.starmicronics.stario10.internal.rawport.DirectRawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

internal open class ControlPrinterPort(private val rawPort: DirectRawPort) : BasePrinterPort(rawPort) {
    override val port: DirectRawPort
        get() = rawPort

    private fun sendControlCommand(timeout: Int) {
        val command = StatusPrinterControl(this)
        command.send(timeout)
    }

    override fun applyControl(timeout: Int) = sendControlCommand(timeout)

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        // This is the interface default, which delegates to port.flush(), so leftover data is
        // handled before the commands go out.
        flush()

        val parser = EmulationParser(emulation)
        parser.commands = SettingCommands.AsbNsbCommands.instance.commands().toList()

        // The parser must hold its commands before execute runs, because the executor works from
        // this parser.
        CommandExecutor.execute(port, parser, timeout)

        return parser.buildStatus()
    }

    /**
     * This simply repeats fetchStatus, flush included.
     */
    override fun queryStatus(timeout: Int) = fetchStatus(timeout)
}
