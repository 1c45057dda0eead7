package com.lantafen.hexparser

import com.support.hex.HexUtils

/**
 * Bytes as hex text.
 */
class HexDecoder {
    fun decode(data: ByteArray): String = HexUtils.bytesToHex(data)
}
