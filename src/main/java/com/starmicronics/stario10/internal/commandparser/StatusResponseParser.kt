package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.PrinterStatusDetailImpl
import com.starmicronics.stario10.internal.command.SettingCommands

/**
 * Reads the printer's automatic status (ASB) answering the status request of the LAN status port:
 * 0x32 and fifty zeros, or another request given as command (ESC ACK SOH on a stream port). The ASB
 * length is coded in its first byte, bits 1-3 and 5, and each later byte keeps its flags in bits 1-3,
 * 5 and 6.
 */
internal class StatusResponseParser(
    override val command: List<Byte> = SettingCommands.PaddingCommands.getPaddingCommand()
) : ResponseParser {

    private var asb: List<Byte>? = null

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        val range = find(data, length) ?: return ParseResult(ParseStatus.Incomplete)
        asb = data.subList(range.lower, range.upper)
        return ParseResult(ParseStatus.Success, range, data.subList(range.upper, length))
    }

    fun buildStatus(): StarPrinterStatus {
        val status = StarPrinterStatus()
        val detail = decode(asb ?: emptyList())
        status.detailInternal.set(detail)
        status.coverOpen = detail.printUnitOpen == true
        status.paperEmpty = detail.paperPresent == false
        status.paperNearEmpty = paperNearEmpty(asb ?: emptyList())
        status.drawerOpenCloseSignal = detail.drawer1OpenCloseSignal == true
        status.hasError = offline(asb ?: emptyList()) || status.coverOpen || status.paperEmpty ||
            detail.unrecoverableError == true || detail.cutterError == true || detail.printHeadOverTemperature == true
        return status
    }

    companion object {
        /** Length of an ASB whose first byte is header, or null when header cannot start one. */
        fun length(header: Byte): Int? {
            val value = header.toInt()
            if (value and 0x91 != 0x01) return null
            val size = (value shr 1 and 0x07) or (value shr 2 and 0x08)
            return if (size >= 7) size else null
        }

        /** Where the first whole ASB stands in data. */
        fun find(data: List<Byte>, length: Int): Range<Int>? {
            for (i in 0 until length) {
                val size = length(data[i]) ?: continue
                if (i + size > length) return null
                return Range(i, i + size)
            }
            return null
        }

        private fun bit(asb: List<Byte>, index: Int, bit: Int): Boolean? =
            asb.getOrNull(index)?.let { it.toInt() shr bit and 1 == 1 }

        fun offline(asb: List<Byte>) = bit(asb, 2, 3) == true

        fun paperNearEmpty(asb: List<Byte>) = bit(asb, 5, 2) == true

        fun decode(asb: List<Byte>): PrinterStatusDetailImpl = PrinterStatusDetailImpl().apply {
            if (asb.size < 7) return@apply
            version = asb[1].toInt().let { (it shr 1 and 0x07) or (it shr 2 and 0x08) }
            drawer1OpenCloseSignal = bit(asb, 2, 2)
            printUnitOpen = bit(asb, 2, 5)
            printHeadOverTemperature = bit(asb, 3, 2)
            unrecoverableError = bit(asb, 3, 3)
            cutterError = bit(asb, 3, 5)
            receiveBufferOverflow = bit(asb, 4, 3)
            paperPresent = bit(asb, 5, 3)?.not()
            etbCounter = asb.getOrNull(7)?.toInt()?.let { (it shr 1 and 0x07) or (it shr 2 and 0x18) }
        }
    }
}
