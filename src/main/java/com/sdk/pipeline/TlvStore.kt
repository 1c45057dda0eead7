package com.sdk.pipeline

import com.s.s.ProcessingOptionsData
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/**
 * The transaction's data objects as the validation steps read them: a tag's object (empty when the card gave none),
 * and the card's last response to GET PROCESSING OPTIONS.
 */
class TlvStore(private val data: ProcessingData) {
    fun getTlv(tag: String): Tlv = data.findTlv(tag) ?: Tlv(tag)

    fun lastResponse(): ProcessingOptionsData = data.k?.content ?: ProcessingOptionsData(emptyList())
}
