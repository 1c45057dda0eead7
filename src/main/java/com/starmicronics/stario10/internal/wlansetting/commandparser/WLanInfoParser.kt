/*
 * Reads the ATWINSPECT diagnostic reply, which uses "key: value" lines, into pass flags for the
 * SSID, the security type and the security key, plus a signal strength. parse returns Incomplete
 * until the bytes end with OK CR LF. It then fills a map and inspects four keys. A finished reply
 * always returns Success, even when none of those keys appear.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand

internal class WLanInfoParser : ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildInit()

    /**
     * The pass flags start false and parse only ever sets them to true, so on a reused instance a
     * later reply without "pass" does not clear them.
     */
    var ssidPass: Boolean = false
    private set
    /**
     * This starting value is kept until an RSSI line parses as a number.
     */
    var rssi: Int = -127
    private set
    var securityTypePass: Boolean = false
    private set
    var securityKeyPass: Boolean = false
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

        rawData.split("\r\n").filter { it.isNotEmpty() }.forEach {
            // The separator here is ": " rather than " = ", so "RSSI: -60 dBm" gives the key RSSI
            // and the value "-60 dBm".
            val entry = it.split(": ")
            if (entry.size == 2) {
                entries[entry[0]] = entry[1]
            }
        }

        // A flag is set only for the exact lowercase value "pass"; any other text, or a missing
        // key, leaves it unchanged.
        if ((entries[KEY_SSID] ?: "") == VALUE_PASS) {
            ssidPass = true
        }

        if ((entries[KEY_SECURITY_TYPE] ?: "") == VALUE_PASS) {
            securityTypePass = true
        }

        if ((entries[KEY_SECURITY_KEY] ?: "") == VALUE_PASS) {
            securityKeyPass = true
        }

        entries[KEY_RSSI]?.let {
            if (it.isNotEmpty()) {
                try {
                    // For example, "-60 dBm" loses its " dBm" suffix and parses to -60, and a
                    // value without the suffix, such as "-60", parses the same way.
                    val numberText = it.removeSuffix(SUFFIX_DBM)
                    rssi = numberText.toInt()
                } catch (e: Exception) {
                    // keep the previous RSSI when the value is not a number
                }
            }
        }

        return ParseResult(ParseStatus.Success)
    }

    companion object {
        const val KEY_SSID = "SSID"
        const val KEY_RSSI = "RSSI"
        const val KEY_SECURITY_TYPE = "Security Type"
        const val KEY_SECURITY_KEY = "Security key"
        const val VALUE_PASS = "pass"
        const val SUFFIX_DBM = " dBm"
    }
}
