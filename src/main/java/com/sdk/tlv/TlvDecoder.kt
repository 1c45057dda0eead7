package com.sdk.tlv

import com.meltetia.tlv.topLevelTlv
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Reads the top-level objects of BER-TLV data with the given tags (all when none is given); a
 * constructed object is kept whole, for a parser to read in turn.
 */
object TlvDecoder {
    @JvmStatic
    fun decode(data: ByteArray, vararg tags: String): List<Tlv> =
        data.topLevelTlv().map { it.first }.filter { tags.isEmpty() || it.tag in tags }
}
