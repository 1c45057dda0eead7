/*
 * Reads the configured SSID from the reply to ATWSSID?. parse returns Incomplete until the
 * collected bytes end with OK CR LF. It then takes the value of the "ssid = ..." line.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand

internal class SsidParser : ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildSsidQuery()

    var ssid: String = ""
    private set

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 6) { return ParseResult(ParseStatus.Incomplete) }

        val endMessage = "OK".toByteArray(Charsets.US_ASCII) + AsciiControl.CR.value + AsciiControl.LF.value
        val endMessageSize = endMessage.size
        if (data.subList(length - endMessageSize, length) != endMessage.toList()) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val rawData = String(data.toByteArray(), Charsets.UTF_8)
        val entries: MutableMap<String, String> = mutableMapOf()

        // An SSID that itself contains " = " splits into more than two parts and is skipped, which
        // leaves ssid empty.
        rawData.split("\r\n").filter { it.isNotEmpty() }.forEach {
            val entry = it.split(" = ")
            if (entry.size == 2) {
                entries[entry[0]] = entry[1]
            }
        }

        // Unlike SecurityParser, a missing ssid line still returns Success, with ssid set to an
        // empty string; the lowercase key is matched exactly.
        ssid = entries[KEY_SSID] ?: ""

        return ParseResult(ParseStatus.Success)
    }

    companion object {
        const val KEY_SSID = "ssid"
    }
}
