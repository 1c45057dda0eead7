package com.talrolio.mpos.sdk.core.emv.tlv

import com.support.hex.HexUtils

/**
 * One BER-TLV data object of the card: its tag as hex text ("9F02"), its value, where the value
 * ends in the data it was read from, and its length.
 */
class Tlv @JvmOverloads constructor(
    val tag: String,
    content: ByteArray? = null,
    val end: Int = 0,
    val length: Int = content?.size ?: 0,
) {
    var content: ByteArray? = content

    /**
     * Wipes the value.
     */
    fun clear() {
        content?.fill(0)
    }

    /**
     * The object encoded again: tag, length and value.
     */
    fun toByteArray(): ByteArray {
        val value = content ?: ByteArray(0)
        val length = when {
            value.size < 0x80 -> byteArrayOf(value.size.toByte())
            value.size < 0x100 -> byteArrayOf(0x81.toByte(), value.size.toByte())
            else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
        }
        return HexUtils.hexToBytes(tag) + length + value
    }

    /**
     * The encoded object as hex text.
     */
    fun toHexString(): String = HexUtils.bytesToHex(toByteArray())

    /**
     * Another object with the same tag and a copy of the value.
     */
    fun copy(): Tlv = Tlv(tag, content?.copyOf(), end, length)

    override fun toString(): String = "Tlv(tag=$tag, length=$length)"
}
