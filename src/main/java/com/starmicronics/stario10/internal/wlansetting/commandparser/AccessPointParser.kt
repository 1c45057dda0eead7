/*
 * Parses the reply to the ATW command into the SSID, mode, BSSID and channel of the current
 * wireless LAN. parse is called with the bytes received so far and returns Incomplete until the
 * reply ends in OK CR LF. It then splits the text into "key = value" lines and publishes the
 * values through properties that only parse can set.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.wlansetting.WLanModeLookup
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand
import com.starmicronics.stario10.wlansetting.WLanMode

internal class AccessPointParser : ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildAtw()

    var ssid: String = ""
    private set
    var mode: WLanMode = WLanMode.Unknown
    private set
    var bssid: String = ""
    private set
    var channel: Int = 0
    private set

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // Six bytes is the size of a bare CR LF OK CR LF reply, so shorter input cannot be a whole
        // answer; this also keeps the four-byte tail check below in range.
        if (length < 6) { return ParseResult(ParseStatus.Incomplete) }

        val endMessage = "OK".toByteArray(Charsets.US_ASCII) + AsciiControl.CR.value + AsciiControl.LF.value
        val endMessageSize = endMessage.size
        if (data.subList(length - endMessageSize, length) != endMessage.toList()) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val rawData = String(data.toByteArray(), Charsets.UTF_8)
        val entries: MutableMap<String, String> = mutableMapOf()

        // Lines without exactly one " = " separator, such as the final OK, are ignored, and a
        // repeated key keeps its last value.
        rawData.split("\r\n").filter { it.isNotEmpty() }.forEach {
            val entry = it.split(" = ")
            if (entry.size == 2) {
                entries[entry[0]] = entry[1]
            }
        }

        // Missing keys fall back to empty strings and channel 0, and an empty mode maps to
        // Unknown.
        ssid = entries[KEY_SSID] ?: ""
        mode = WLanModeLookup.parseMode(entries[KEY_MODE] ?: "")
        bssid = entries[KEY_BSSID] ?: ""
        channel = (entries[KEY_CHANNEL] ?: "0").toInt()

        return ParseResult(ParseStatus.Success)
    }

    companion object {
        const val KEY_SSID = "ssid"
        const val KEY_MODE = "Mode"
        const val KEY_BSSID = "Bssid"
        const val KEY_CHANNEL = "Channel"
    }
}
