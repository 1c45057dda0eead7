/*
 * Queries the configured security type with ATWSEC? and turns the "Security = value" line of the
 * reply into a WLanSecurityType. Like the other query parsers, it waits for a trailing OK CR LF.
 * It then collects the "key = value" lines into a map before reading the one key it needs.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand
import com.starmicronics.stario10.wlansetting.WLanSecurityType

internal class SecurityParser : ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildSecurityQuery()

    /**
     * Stays Unknown until a parse finishes with a Security line that has a value.
     */
    var securityType: WLanSecurityType = WLanSecurityType.Unknown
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

        // Each line is split on " = ", so "Security = OPEN" becomes the key Security with the
        // value OPEN; lines without that separator are skipped.
        rawData.split("\r\n").filter { it.isNotEmpty() }.forEach {
            val entry = it.split(" = ")
            if (entry.size == 2) {
                entries[entry[0]] = entry[1]
            }
        }

        val value = entries[KEY_SECURITY] ?: ""

        // A finished reply with no Security line, or with an empty value, returns Failure rather
        // than Success, and securityType is left as it was.
        if (value.isEmpty()) { return ParseResult(ParseStatus.Failure) }

        // Matching is exact and case-sensitive: "WPA2-PSK" gives WPA2Personal, while "wpa2-psk" or
        // any other unlisted text gives Unknown but still returns Success.
        securityType = when (value) {
            VALUE_OPEN -> WLanSecurityType.Open
            VALUE_WPA_PSK -> WLanSecurityType.WPAPersonal
            VALUE_WPA2_PSK -> WLanSecurityType.WPA2Personal
            VALUE_WPA3_SAE -> WLanSecurityType.WPA3SAE
            VALUE_AUTO -> WLanSecurityType.Auto
            else -> WLanSecurityType.Unknown
        }

        return ParseResult(ParseStatus.Success)
    }

    companion object {
        const val KEY_SECURITY = "Security"
        const val VALUE_OPEN = "OPEN"
        const val VALUE_WPA_PSK = "WPA-PSK"
        const val VALUE_WPA2_PSK = "WPA2-PSK"
        const val VALUE_WPA3_SAE = "WPA3-SAE"
        const val VALUE_AUTO = "AUTO"
    }
}
