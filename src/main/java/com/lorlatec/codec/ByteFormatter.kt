package com.lorlatec.codec

import com.support.hex.HexUtils

/**
 * Card data as hex text.
 */
object ByteFormatter {
    @JvmStatic
    fun format(data: ByteArray): String = HexUtils.bytesToHex(data)
}
