package com.meltetia.readrecord

import com.sdk.common.Clearable
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * A record read from the card: its bytes and its TLVs.
 */
interface ReadRecordContent : Clearable {
    val tlvs: List<Tlv>

    fun toByteArray(): ByteArray
}
