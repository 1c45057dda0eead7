package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarPrinterStatus

/**
 * Reads the status a printer sends on its own (ASB), asking for nothing: its command is empty, so the port only
 * reads.
 */
internal class SilentStatusParser : ResponseParser {
    private val statusParser = StatusResponseParser()

    override val command: List<Byte> = emptyList()

    override fun parse(data: List<Byte>, length: Int): ParseResult = statusParser.parse(data, length)

    fun buildStatus(): StarPrinterStatus = statusParser.buildStatus()
}
