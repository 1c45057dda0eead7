/*
 * Starts a WLAN scan with the command from WLanCommand.Builder.buildStart and turns the reply's
 * key = value lines into FoundAPInfo records. Until the reply holds OK or the scan timeout error,
 * parse returns Incomplete and leaves foundAps untouched. Each parse that reaches a marker appends
 * its records to foundAps, which the caller reads afterwards.
 */
package com.starmicronics.stario10.internal.wlansetting.commandparser

import com.starmicronics.stario10.internal.commandparser.ParseResult
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.wlansetting.command.WLanCommand
import com.starmicronics.stario10.wlansetting.FoundAPInfo

internal class ScanResultParser(): ResponseParser {
    override var command: List<Byte> = WLanCommand.Builder.buildStart()
    internal val foundAps: MutableList<FoundAPInfo> = mutableListOf()

    companion object {
        const val OK_RESPONSE = "\r\nOK\r\n" /* \r\n(2byte) OK\r\n(4byte) */
        const val SCAN_TIMEOUT_RESPONSE = "\r\nERROR (SCAN TIMEOUT)\r\n"

        const val KEY_SSID: String = "ssid"
        const val KEY_BSSID: String = "bssid"
        const val KEY_CHANNEL: String = "channel"
        const val KEY_INDICATOR: String = "indicator"
        const val KEY_SECURITY: String = "security"
    }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        val minDataLength = OK_RESPONSE.length
        if (length < minDataLength) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val receivedDataString = String(data.toByteArray(), Charsets.UTF_8)
        // A scan timeout is accepted like OK, so records received before it are still parsed and
        // the result is Success.
        if (!receivedDataString.contains(OK_RESPONSE) && !receivedDataString.contains(SCAN_TIMEOUT_RESPONSE)) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val receivedDataList = String(data.toByteArray(), Charsets.UTF_8).split("\r\n").filter { it.isNotEmpty() }

        var requiredDataMap: MutableMap<String, String> = mutableMapOf()
        receivedDataList.forEach { receivedData ->
            val scannedData = receivedData.split(" = ", limit = 2)
            // Lines without " = " are skipped. Only the first " = " separates key and value.
            if (scannedData.size == 2) {
                // For example, if ssid, bssid and channel were collected and the next line is
                // another ssid, those three partial entries are discarded.
                if (requiredDataMap.containsKey(scannedData[0])) {
                    requiredDataMap.clear()
                }
                requiredDataMap[scannedData[0]] = scannedData[1]
            }

            // A record is emitted once five distinct keys are collected. The map is then cleared
            // for the next access point, and a repeated key starts a new record, dropping the incomplete one.
            if (requiredDataMap.size == 5) {
                // Any five distinct keys trigger a record, and a missing expected key falls back
                // to empty text, channel 0 or rssi -127. A non-numeric channel or indicator makes
                // toInt throw NumberFormatException. For example, channel = 6 and indicator = -50
                // give channel 6 and rssi -50.
                val foundApInfo = FoundAPInfo(
                    ssid = requiredDataMap[KEY_SSID] ?: "",
                    bssid= requiredDataMap[KEY_BSSID] ?: "",
                    channel = requiredDataMap[KEY_CHANNEL]?.toInt() ?: 0,
                    rssi = requiredDataMap[KEY_INDICATOR]?.toInt() ?: -127,
                    security = requiredDataMap[KEY_SECURITY] ?: "",
                )
                foundAps.add(foundApInfo)
                requiredDataMap.clear()
            }
        }
        return ParseResult(ParseStatus.Success)
    }
}
