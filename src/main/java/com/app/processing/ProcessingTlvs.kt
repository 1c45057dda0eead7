package com.app.processing

import com.app.config.ProcessingConfig
import com.sdk.util.Strings
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/**
 * If tlvs holds duplicate tags, findTlv returns the first match in list order.
 */
data class ProcessingTlvs
(private val processing: ProcessingData, private val tlvs: List<Tlv>)
{
    // Read from processing once, when this object is built.
    val config: ProcessingConfig = processing.i()

    // Falls back to an empty TLV carrying the requested tag when none matches.
    fun findTlv(tag: String): Tlv = this.tlvs.find { it.tag == tag } ?: Tlv(tag)

    override fun toString(): String = Strings.describe(this)
}
