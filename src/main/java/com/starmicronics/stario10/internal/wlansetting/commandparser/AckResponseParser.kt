/*
 * Sends the ATWPROF mode command for the given mode and checks its acknowledgement. Unlike the
 * query parsers, it searches the whole reply rather than its tail: a CR LF OK CR LF line gives
 * Success, CR LF ERROR CR LF gives Failure, and anything else gives Incomplete.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand
import com.starmicronics.stario10.wlansetting.WLanMode

internal class AckResponseParser(targetMode: WLanMode) : ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildMode(targetMode)

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 6) { return ParseResult(ParseStatus.Incomplete) }

        val rawData = String(data.toByteArray(), Charsets.UTF_8)

        // OK is tested before ERROR, so a buffer containing both counts as Success.
        if (rawData.contains("\r\nOK\r\n")) {
            return ParseResult(ParseStatus.Success)
        }

        if (rawData.contains("\r\nERROR\r\n")) {
            return ParseResult(ParseStatus.Failure)
        }

        return ParseResult(ParseStatus.Incomplete)
    }
}
