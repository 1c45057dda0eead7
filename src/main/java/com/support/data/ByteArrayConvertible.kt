package com.support.data

import com.support.hex.HexUtils

/**
 * A value sent to the card as bytes.
 */
interface ByteArrayConvertible {
    fun toByteArray(): ByteArray

    fun toHexString(): String = HexUtils.bytesToHex(toByteArray())
}
