package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.WLanSettingServiceStatus
import com.starmicronics.stario10.internal.util.BitFlags

/**
 * Reads what a Star device puts in its BLE advertisement: Star's company identifier 0x01B0 (low byte first), then
 * the device's six address bytes, a format byte and its model name in ASCII. With the format byte ';' the name runs
 * to the end and the device offers printing; otherwise the name ends at ';', the next byte flags the services it
 * offers (printing 0x01, Wi-Fi setting 0x02), and a following byte whose high nibble is 2 holds the Wi-Fi setting
 * service's status.
 */
internal class BleAdvertisementParser : ResponseParser {
    var address: String? = null
    var modelName: String? = null
    var capPrintService = false
    var capWLanSettingService = false
    var wLanSettingServiceStatus: WLanSettingServiceStatus? = null

    override val command: List<Byte> = emptyList()

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 9) return ParseResult(ParseStatus.Incomplete)
        if (data[0] != COMPANY_LOW || data[1] != COMPANY_HIGH) return ParseResult(ParseStatus.Failure)
        address = data.subList(2, 8).joinToString("") { "%02X".format(it) }
        val format = data[8]
        if (format == SEPARATOR) {
            capPrintService = true
            modelName = String(data.subList(9, length).toByteArray(), Charsets.US_ASCII)
            return ParseResult(ParseStatus.Success)
        }
        if (format < 32) return ParseResult(ParseStatus.Failure)
        val rest = data.subList(9, length)
        val end = rest.indexOf(SEPARATOR)
        if (end == -1 || rest.size < end + 2) return ParseResult(ParseStatus.Failure)
        modelName = String(rest.subList(0, end).toByteArray(), Charsets.US_ASCII)
        val services = BitFlags(rest[end + 1])
        capPrintService = services.contains(PRINT_SERVICE)
        capWLanSettingService = services.contains(WLAN_SETTING_SERVICE)
        for (status in rest.subList(end + 2, rest.size)) {
            if (status.toInt() and 0xF0 shr 4 == WLAN_SETTING_SERVICE) {
                wLanSettingServiceStatus = WLanSettingServiceStatus(status.toInt() and 0xFF)
            }
        }
        return ParseResult(ParseStatus.Success)
    }

    companion object {
        const val COMPANY_ID = 0x01B0
        private const val COMPANY_LOW: Byte = 0xB0.toByte()
        private const val COMPANY_HIGH: Byte = 0x01
        private const val SEPARATOR = ';'.code.toByte()
        private const val PRINT_SERVICE = 0x01
        private const val WLAN_SETTING_SERVICE = 0x02
    }
}
