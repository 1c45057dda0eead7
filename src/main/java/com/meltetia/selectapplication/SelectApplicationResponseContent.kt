package com.meltetia.selectapplication

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.meltetia.common.Clearable
import com.meltetia.fci.FciProprietaryTemplate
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
        val term = t.terminal ?: return null

        // Direct terminal fields
        if (tag == term.applicationLabel?.tag) return term.applicationLabel
        if (tag == term.kernelIdentifier?.tag) return term.kernelIdentifier
        if (tag == term.applicationPriority?.tag) return term.applicationPriority
        if (tag == term.languagePreference?.tag) return term.languagePreference
        if (tag == term.processingData?.primaryTlv?.tag) return term.processingData?.primaryTlv
        if (tag == term.processingData?.secondaryTlv?.tag) return term.processingData?.secondaryTlv

        // A missing issuer block makes the following checks fall through to null.
        val issuer = term.fciIssuerData
        if (tag == issuer?.issuerCountry?.tag) return issuer?.issuerCountry
        if (tag == issuer?.issuerCode?.tag) return issuer?.issuerCode

        // Search the remaining issuer TLVs
        issuer?.issuerTlvs?.forEach { tlv ->
            if (tlv.tag == tag) return tlv
        }

        return null
    }

    override fun clear() {
        fciTemplate?.apply {
            dfName.clear()
            terminal?.clear()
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
            cachedValue = HashBuilder.build()
            return cachedValue
        }
    }
}
