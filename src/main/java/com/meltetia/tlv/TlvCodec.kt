package com.meltetia.tlv

import com.support.hex.HexUtils
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * The TLVs of BER-TLV data: the objects of each constructed object (templates such as 70 or 77)
 * are listed in its place; a primitive object is listed with its value. Throws
 * IllegalArgumentException on data that ends inside an object.
 */
fun ByteArray.parseTlv(): List<Tlv> =
    topLevelTlv().flatMap { (tlv, constructed) -> if (constructed) tlv.content!!.parseTlv() else listOf(tlv) }

/**
 * The top-level objects of BER-TLV data, each with whether it is constructed (its value then holds
 * its objects, undecoded).
 */
fun ByteArray.topLevelTlv(): List<Pair<Tlv, Boolean>> {
    val out = mutableListOf<Pair<Tlv, Boolean>>()
    var i = 0
    while (i < size) {
        // Padding between objects
        if (this[i] == 0.toByte() || this[i] == 0xFF.toByte()) {
            i++
            continue
        }
        val tagStart = i
        val constructed = this[i].toInt() and 0x20 != 0
        if (this[i++].toInt() and 0x1F == 0x1F) {
            while (i < size && this[i].toInt() and 0x80 != 0) i++
            i++
        }
        require(i < size) { "TLV ends in its tag" }
        val tag = HexUtils.bytesToHex(copyOfRange(tagStart, i))
        var length = this[i++].toInt() and 0xFF
        if (length > 0x80) {
            val count = length and 0x7F
            require(i + count <= size) { "TLV ends in its length" }
            length = 0
            repeat(count) { length = (length shl 8) or (this[i++].toInt() and 0xFF) }
        }
        require(i + length <= size) { "TLV value runs past the data" }
        val value = copyOfRange(i, i + length)
        i += length
        out += Tlv(tag, value, i, length) to constructed
    }
    return out
}

/**
 * Wipes the bytes.
 */
fun ByteArray.zeroize() {
    fill(0)
}
