/*
 * Data class holding the optional inputs for a PDOL request: four nullable TLV or request fields,
 * all defaulting to null, plus an ignoreResult flag defaulting to false.
 */
package com.sdk.input

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.terminal.PdolRequestData
import com.sdk.util.Strings

data class PdolInput(
        @JvmField val pdol: Tlv? = null,
        @JvmField val pdolRequestData: PdolRequestData? = null,
        @JvmField val aidTlv: Tlv? = null,
        @JvmField val terminalDataTlv: Tlv? = null,
        @JvmField val ignoreResult: Boolean = false
) {
    /**
     * Replaces the data class's generated string with the one built by Strings.describe.
     */
    override fun toString(): String = Strings.describe(this)
}
