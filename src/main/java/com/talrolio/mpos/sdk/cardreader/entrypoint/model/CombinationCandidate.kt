package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * A candidate of combination selection (EMV Book B, 3.3.2): its SELECT command as hex text (header, length
 * and ADF name, the length counting the extended selection when it is sent); whether extended selection is
 * sent; the card's extended selection (9F29); its ADF name, priority and combination.
 */
class CombinationCandidate(
    val selectCommand: String,
    val extendedSelectionSent: Boolean?,
    val extendedSelection: Tlv,
    val adfName: ByteArray,
    val priority: Int,
    val configuration: CombinationConfiguration,
) {
    /**
     * Whether the card supports data storage, extended logging and tearing recovery, as
     * OptionalFeatureData reads them; no file sets them yet, so a candidate supports none.
     */
    @JvmField
    var supportsDataStorage: Boolean = false

    @JvmField
    var supportsExtendedLogging: Boolean = false

    @JvmField
    var supportsTearingRecovery: Boolean = false
}
