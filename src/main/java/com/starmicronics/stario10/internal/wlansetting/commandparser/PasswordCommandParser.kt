/*
 * Sends the bytes from WLanCommand.Builder.buildPassword for the given password and classifies the
 * reply. It reports success when an OK line appears and failure on an ERROR line, and otherwise
 * reports incomplete so more bytes can be awaited.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand

internal class PasswordCommandParser(password: String): ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildPassword(password)

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        val minDataLength = "\r\nOK\r\n".length /* \r\n(2byte) OK\r\n(4byte) */

        if (length < minDataLength) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val receivedDataString = String(data.toByteArray(), Charsets.UTF_8)
        // OK is tested first, so a buffer holding both an OK and an ERROR line counts as Success.
        if (receivedDataString.contains("\r\nOK\r\n")) {
            return ParseResult(ParseStatus.Success)
        } else if (receivedDataString.contains("\r\nERROR\r\n")) {
            return ParseResult(ParseStatus.Failure)
        }
        return ParseResult(ParseStatus.Incomplete)
    }
}
