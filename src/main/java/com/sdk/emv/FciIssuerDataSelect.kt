/*
 * Holds two TLVs and a TLV list; clear() wipes each in place but keeps the references.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Clearable
import com.sdk.util.Strings

data class FciIssuerDataSelect(var first: Tlv, var second: Tlv, val entries: List<Tlv>) : Clearable {
    override fun clear() {
        first?.clear()
        second?.clear()
        entries?.forEach { it?.clear() }
    }
    /**
     * Delegates to Strings.describe instead of the generated data-class text.
     */
    override fun toString(): String = Strings.describe(this)
}
