package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.DataFormatter

/** Keys of the printer information that the firmware update reports. */
internal enum class InfoKey(val key: String) {
    ProductSerialNumber("ProductSerialNumber"),
}

/** A printer information request: ESC GS ( code, length 1, subcommand '0'. */
private fun informationRequest(code: Char): List<Byte> =
    listOf(AsciiControl.ESC.value, AsciiControl.GS.value, '('.code.toByte(), code.code.toByte()) +
        DataFormatter.encodeInt32(1) + '0'.code.toByte()

/** Reads the printer information as "Key=Value" lines. */
internal class SerialParser : FramedResponseParser(informationRequest('i')) {
    private val values = mutableMapOf<InfoKey, String>()

    fun get(key: InfoKey): String? = values[key]

    override fun accept(payload: List<Byte>): Boolean {
        String(payload.drop(1).toByteArray(), Charsets.US_ASCII).lines().forEach { line ->
            val parts = line.split("=", limit = 2)
            InfoKey.values().firstOrNull { it.key == parts[0] }?.let { if (parts.size == 2) values[it] = parts[1] }
        }
        return true
    }
}

/** Reads the interfaces mounted on the printer, one flag byte each in PrinterInterfaceSet order. */
internal class ModelParser : FramedResponseParser(informationRequest('m')) {
    var parsedModel = PrinterInterfaceSet()

    override fun accept(payload: List<Byte>): Boolean {
        val flags = payload.drop(1).map { it.toInt() != 0 }
        if (flags.size < 12) return false
        parsedModel = PrinterInterfaceSet(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6],
            flags[7], flags[8], flags[9], flags[10], flags[11])
        return true
    }
}

/** Whether the peripheral behind the printer (customer display, input device) is connected. */
internal class ConnectionStatusParser : FramedResponseParser(informationRequest('c')) {
    var isConnected = false

    override fun accept(payload: List<Byte>): Boolean {
        isConnected = payload.getOrNull(1)?.toInt() == 1
        return true
    }
}

/** Data that the input device sent through the printer since the last request. */
internal class InputDataParser : FramedResponseParser(informationRequest('d')) {
    private var data = listOf<Byte>()

    fun receivedData(): List<Byte> = data

    override fun accept(payload: List<Byte>): Boolean {
        data = payload.drop(1)
        return true
    }
}
