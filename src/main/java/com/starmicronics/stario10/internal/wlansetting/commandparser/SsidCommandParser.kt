/*
 * Pairs the command from WLanCommand.Builder.buildSsid with a reply check that needs at least six
 * bytes and then looks for a complete CRLF-framed OK or ERROR line.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand

internal class SsidCommandParser(ssid: String): ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildSsid(ssid)

    override fun parse(data: List<Byte>, length: Int): ParseResult {

        val minDataLength = "\r\nOK\r\n".length

        if (length < minDataLength) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val receivedDataString = String(data.toByteArray(), Charsets.UTF_8)
        // Both markers must be framed by CRLF, so an error line carrying extra text after ERROR
        // does not match and the result stays Incomplete.
        if (receivedDataString.contains("\r\nOK\r\n")) {
            return ParseResult(ParseStatus.Success)
        } else if (receivedDataString.contains("\r\nERROR\r\n")) {
            return ParseResult(ParseStatus.Failure)
        }
        return ParseResult(ParseStatus.Incomplete)
    }
}
