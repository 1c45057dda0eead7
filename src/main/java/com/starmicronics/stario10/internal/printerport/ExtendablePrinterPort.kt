/*
 * Printer port over an extendable raw port that reads status through the ASB/NSB setting commands
 * under the current emulation and sends no control at all. It is open for subclasses.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.SettingCommands
import com.starmicronics.stario10.internal.commandparser.EmulationParser
import com.starmicronics.stario10.internal.rawport.ExtendableRawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

internal open class ExtendablePrinterPort(private val rawPort: ExtendableRawPort) : BasePrinterPort(rawPort) {
    override val port: ExtendableRawPort
        get() = rawPort

    /**
     * Control is a no-op here, so callers of applyControl send nothing on this port.
     */
    override fun applyControl(timeout: Int) = Unit
    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        // The interface default flush goes to the extendable raw port before the commands are
        // executed.
        flush()

        val parser = EmulationParser(emulation)
        parser.commands = SettingCommands.AsbNsbCommands.instance.commands().toList()

        CommandExecutor.execute(port, parser, timeout)

        return parser.buildStatus()
    }

    override fun queryStatus(timeout: Int) = fetchStatus(timeout)
}
