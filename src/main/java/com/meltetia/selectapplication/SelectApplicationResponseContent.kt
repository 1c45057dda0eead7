package com.meltetia.selectapplication

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Clearable
import com.sdk.emv.ProprietaryTemplateDataSelect as FciProprietaryTemplate
import com.sdk.emv.FciTemplate
import unnamed.HashBuilder

class SelectApplicationResponseContent(val fciTemplate: FciTemplate<FciProprietaryTemplate>?) : Clearable {

    /**
     *  This method tolerates [fciTemplate]'s building members being null and continues traversing the
     *  TLVs until one of them matches the requested tag.
     */
    fun findTlv(tag: String): Tlv? {
        // Tags are tried in a fixed order, DF Name first, so the first TLV carrying a repeated tag
        // wins.
        val t = fciTemplate ?: return null

        // DF Name
        if (t.dfName.tag == tag) return t.dfName

        // Without terminal data the issuer TLVs cannot be reached, so the search ends here.
        val term = t.fciProprietaryTemplate ?: return null

        // Direct terminal fields: the label and priority of the card application, the kernel
        // identifier, then the language preference and the processing data's two TLVs (the
        // template's first, second and third TLV)
        if (tag == term.cardApplication?.applicationLabel?.tag) return term.cardApplication?.applicationLabel
        if (tag == term.kernelIdentifier?.tag) return term.kernelIdentifier
        if (tag == term.cardApplication?.applicationPriority?.tag) return term.cardApplication?.applicationPriority
        if (tag == term.firstTlv?.tag) return term.firstTlv
        if (tag == term.secondTlv?.tag) return term.secondTlv
        if (tag == term.thirdTlv?.tag) return term.thirdTlv

        // A missing issuer block makes the following checks fall through to null.
        val issuer = term.fciIssuerData
        if (tag == issuer?.first?.tag) return issuer?.first
        if (tag == issuer?.second?.tag) return issuer?.second

        // Search the remaining issuer TLVs
        issuer?.entries?.forEach { tlv ->
            if (tlv.tag == tag) return tlv
        }

        return null
    }

    override fun clear() {
        fciTemplate?.apply {
            dfName.clear()
            fciProprietaryTemplate?.clear()
        }
    }

    override fun toString(): String {
        return "SelectApplicationResponseContent(content=$fciTemplate)"
    }

    companion object {
        @JvmField
        var cachedValue = 0

        @JvmField
        var callCount = 0

        /** Returns the cached value, refreshing it once every 8468280 calls. */
        @JvmStatic
        fun nextCachedValue(): Int {
            // Counting starts at zero, so the first call always builds; calls two through 8468280
            // reuse the stored value.
            val count = callCount
            callCount = count + 1
            if (count % 8468280 != 0) {
                return cachedValue
            }
            cachedValue = HashBuilder.compute()
            return cachedValue
        }
    }
}
