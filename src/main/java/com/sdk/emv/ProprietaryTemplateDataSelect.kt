/*
 * Holds the optional parts of a SELECT response's proprietary template: a CardApplication, four
 * TLVs and issuer data.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Clearable
import com.sdk.util.Strings

data class ProprietaryTemplateDataSelect(
        var cardApplication: CardApplication?,
        var firstTlv: Tlv?,
        var secondTlv: Tlv?,
        var kernelIdentifier: Tlv?,
        var thirdTlv: Tlv?,
        var fciIssuerData: FciIssuerDataSelect?
) : Clearable {

    /**
     * Builds an instance with all six fields null.
     */
    private constructor() : this(null, null, null, null, null, null)

    /**
     * Clears each non-null part in place, but unlike the PPSE variant leaves the references set.
     */
    override fun clear() {
        cardApplication?.clear()
        firstTlv?.clear()
        secondTlv?.clear()
        kernelIdentifier?.clear()
        thirdTlv?.clear()
        fciIssuerData?.clear()
    }
    /**
     * Delegates to Strings.describe instead of the generated data-class text.
     */
    override fun toString(): String = Strings.describe(this)
}
