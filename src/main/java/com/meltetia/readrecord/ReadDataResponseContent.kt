/*
 * Holds a raw byte response whose tlvs list is always empty, compares and hashes by byte content,
 * and hands out copies of those bytes.
 */
package com.meltetia.readrecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.meltetia.tlv.zeroize

/**
 * The array is kept as passed and not copied, so clear also acts on the caller's array.
 */
class ReadDataResponseContent(private val rawBytes: ByteArray) : ReadRecordContent {
    override val tlvs: List<Tlv> = listOf()

    override fun clear() {
        rawBytes.zeroize()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadDataResponseContent) return false

        if (!rawBytes.contentEquals(other.rawBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return rawBytes.contentHashCode()
    }

    /**
     * Returns a copy, so changes to it never reach rawBytes.
     */
    override fun toByteArray(): ByteArray {
        return rawBytes.copyOf()
    }

    override fun toString(): String {
        return "ReadDataResponseContent(content=${rawBytes.contentToString()})"
    }
}
