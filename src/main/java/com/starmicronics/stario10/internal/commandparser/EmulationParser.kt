package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterStatus

/**
 * Reads the status a port asks for with commands (the automatic status request of AsbNsbCommands) from a
 * printer of the given emulation. The Star emulations answer that request with the ASB that StatusResponseParser
 * decodes; the reply may follow other bytes, which are skipped.
 */
internal class EmulationParser(val emulation: StarPrinterEmulation) : ResponseParser {
    var commands: List<Byte> = emptyList()

    private val statusParser = StatusResponseParser()

    override val command: List<Byte>
        get() = commands

    override fun parse(data: List<Byte>, length: Int): ParseResult = statusParser.parse(data, length)

    fun buildStatus(): StarPrinterStatus = statusParser.buildStatus()
}
