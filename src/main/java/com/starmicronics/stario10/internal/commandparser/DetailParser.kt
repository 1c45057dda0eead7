package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.PrinterStatusDetailImpl

/**
 * Finds an automatic status (ASB) that the printer sent on its own among the received bytes and
 * gives its details. remaining holds the bytes after it.
 */
internal class DetailParser : ResponseParser {
    override val command: List<Byte> = emptyList()

    private var detail = PrinterStatusDetailImpl()

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        val range = StatusResponseParser.find(data, length) ?: return ParseResult(ParseStatus.Incomplete)
        detail = StatusResponseParser.decode(data.subList(range.lower, range.upper))
        return ParseResult(ParseStatus.Success, range, data.subList(range.upper, length))
    }

    fun detail(): PrinterStatusDetailImpl = detail
}
