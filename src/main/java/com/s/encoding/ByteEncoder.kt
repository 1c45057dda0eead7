package com.s.encoding

import com.support.hex.HexUtils

/**
 * Bytes as text, for logs and JSON.
 */
object ByteEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = HexUtils.bytesToHex(bytes)
}
