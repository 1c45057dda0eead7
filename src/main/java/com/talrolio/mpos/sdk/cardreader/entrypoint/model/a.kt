package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * A candidate of combination selection (EMV Book B, 3.3.2): b, its SELECT command as hex text (header, length
 * and ADF name, the length counting the extended selection when it is sent); f, whether extended selection is
 * sent; g, the card's extended selection (9F29); its ADF name, priority and combination.
 */
class a(
    val b: String,
    val f: Boolean?,
    val g: Tlv,
    val adfName: ByteArray,
    val priority: Int,
    val configuration: CombinationConfiguration,
) {
    /**
     * Whether the card supports data storage (i), extended logging (j) and tearing recovery (k), as
     * OptionalFeatureData reads them; no file sets them yet, so a candidate supports none.
     */
    @JvmField
    var i: Boolean = false

    @JvmField
    var j: Boolean = false

    @JvmField
    var k: Boolean = false
}
