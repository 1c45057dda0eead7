/*
 * Recognises the reply to the command built by WLanCommand.Builder.buildApply. It reports success
 * on a CRLF-framed OK line and failure on a CRLF-framed ERROR line, and otherwise reports
 * incomplete so the caller can keep reading until a final status arrives.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand

internal class GenericResponseParser(): ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildApply()

    override fun parse (data: List<Byte>, length: Int): ParseResult {

        val minDataLength = "\r\nOK\r\n".length /* \r\n(2byte) OK\r\n(4byte) */

        // The check uses the caller's length, not data.size, so fewer than six counted bytes stay
        // Incomplete without any decoding.
        if (length < minDataLength) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val receivedDataString = String(data.toByteArray(), Charsets.UTF_8)
        if (receivedDataString.contains("\r\nOK\r\n")) {
            return ParseResult(ParseStatus.Success)
        } else if (receivedDataString.contains("\r\nERROR\r\n")) {
            return ParseResult(ParseStatus.Failure)
        }
        return ParseResult(ParseStatus.Incomplete)
    }
}
