package com.s.util

import com.support.hex.HexUtils

/**
 * Bytes as hex text.
 */
object Hex {
    @JvmStatic
    fun encode(bytes: ByteArray): String = HexUtils.bytesToHex(bytes)
}
