/*
 * Keeps a record response's raw bytes and the TLVs parsed from them at construction. clear acts on
 * both, while equality, hashing and copying use only the bytes.
 */
package com.meltetia.readrecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.meltetia.tlv.parseTlv
import com.meltetia.tlv.zeroize

class ReadRecordResponse(private val rawBytes: ByteArray) : ReadRecordContent {
    /**
     * runCatching catches any Throwable from parseTlv, so bytes that fail to parse give an empty
     * list instead of a failed construction.
     */
    override val tlvs: List<Tlv> = runCatching { rawBytes.parseTlv() }
            .getOrElse { listOf() }

    override fun clear() {
        rawBytes.zeroize()
        tlvs.forEach(Tlv::clear)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadRecordResponse) return false

        // tlvs is left out because it comes from rawBytes.
        if (!rawBytes.contentEquals(other.rawBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return rawBytes.contentHashCode()
    }

    override fun toByteArray(): ByteArray {
        return rawBytes.copyOf()
    }

    override fun toString(): String {
        return "ReadRecordResponseContent(content=${rawBytes.contentToString()})"
    }
}
