/*
 * Wraps the command from WLanCommand.Builder.buildSecurity for the chosen WLanSecurityType and
 * turns the accumulated reply into a status, using the same OK and ERROR checks as the SSID,
 * password and apply parsers.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand
import com.starmicronics.stario10.wlansetting.WLanSecurityType

internal class SecurityCommandParser(securityType: WLanSecurityType): ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildSecurity(securityType)

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        val minDataLength = "\r\nOK\r\n".length /* \r\n(2byte) OK\r\n(4byte) */

        if (length < minDataLength) {
            return ParseResult(ParseStatus.Incomplete)
        }

        // The whole data list is decoded, including any bytes beyond length, and a marker split
        // across calls stays Incomplete until the rest arrives.
        val receivedDataString = String(data.toByteArray(), Charsets.UTF_8)
        if (receivedDataString.contains("\r\nOK\r\n")) {
            return ParseResult(ParseStatus.Success)
        } else if (receivedDataString.contains("\r\nERROR\r\n")) {
            return ParseResult(ParseStatus.Failure)
        }
        return ParseResult(ParseStatus.Incomplete)
    }
}
