package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.internal.command.SettingCommands
import com.starmicronics.stario10.internal.printerport.PrinterPort

/**
 * The session of a printer whose port asks for the status on each read (the command, control and status-command
 * ports): the control step turns the automatic status off, so no unrequested status waits in front of the replies.
 * Printing, spooling and configuration are PrinterControl's.
 */
internal class StatusPrinterControl(printerPort: PrinterPort) : PrinterControl(printerPort) {
    override fun send(timeout: Int) {
        printerPort.writeBytes(SettingCommands.AsbNsbCommands.buildAsbNsbCommand(asbIsEnabled = false, nsbIsEnabled = false), timeout)
    }
}
