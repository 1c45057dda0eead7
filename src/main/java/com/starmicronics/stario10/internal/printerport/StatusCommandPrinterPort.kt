/*
 * Printer port over a basic raw port that gets status from the ASB/NSB setting commands parsed
 * under the current emulation. Control is sent through a status printer control built on this
 * port. Both status calls take the same path.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.EmulationParser
import com.starmicronics.stario10.internal.command.SettingCommands
import com.starmicronics.stario10.internal.printercontrol.StatusPrinterControl
import com.starmicronics.stario10.internal.rawport.BasicRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

internal class StatusCommandPrinterPort(val rawPort: BasicRawPort) : BasePrinterPort(rawPort) {
    override val port: RawPort
        get() = rawPort

    private fun sendControlCommand(timeout: Int) {
        val command = StatusPrinterControl(this)
        command.send(timeout)
    }

    override fun applyControl(timeout: Int) = sendControlCommand(timeout)

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        // This flushes the raw port directly, with no cast to a buffered port.
        port.flush()

        // Reading emulation here throws if it has not been assigned.
        val parser = EmulationParser(emulation)
        parser.commands = SettingCommands.AsbNsbCommands.instance.commands().toList()

        // The exchange runs on the basic raw port and is bounded by timeout.
        CommandExecutor.execute(rawPort, parser, timeout)

        return parser.buildStatus()
    }

    /**
     * This repeats fetchStatus, so each query also flushes.
     */
    override fun queryStatus(timeout: Int) = fetchStatus(timeout)
}
