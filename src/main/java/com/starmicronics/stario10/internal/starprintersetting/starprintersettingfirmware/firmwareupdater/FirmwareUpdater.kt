package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.internal.command.FileCommands
import com.starmicronics.stario10.internal.command.FileHeaderCommands
import com.starmicronics.stario10.internal.printercontrol.PrinterSession
import com.starmicronics.stario10.internal.printerport.PrinterPort

/** Sends a firmware image to the printer. */
internal interface FirmwareUpdater {
    fun transmit(data: ByteArray)
}

/** Writes the firmware image to the port as it is. */
internal class DefaultFirmwareUpdater(port: PrinterPort, printerControl: PrinterSession) :
    AbstractFirmwareUpdater(port, printerControl) {
    override fun transmit(data: ByteArray) {
        port.writeBytes(data.toList(), TRANSMIT_TIMEOUT)
    }
}

/** Models that can update their boot loader take the image as a file of the file protocol. */
internal class FlaggedFirmwareUpdater(port: PrinterPort, printerControl: PrinterSession) :
    AbstractFirmwareUpdater(port, printerControl) {
    override fun transmit(data: ByteArray) {
        printerControl.sendCommand(FileHeaderCommands.Commands.getHeaderBytes(), TRANSMIT_TIMEOUT)
        printerControl.sendCommand(FileCommands.Commands.encodeFile(FILE_NAME, data).toList(), TRANSMIT_TIMEOUT)
    }
}

private const val TRANSMIT_TIMEOUT = 120000
private const val FILE_NAME = "firmware"
