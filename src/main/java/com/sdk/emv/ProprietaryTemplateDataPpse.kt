/*
 * Wraps optional PPSE issuer data; clear() clears it and then nulls the reference.
 */
package com.sdk.emv

import com.sdk.common.Clearable

data class ProprietaryTemplateDataPpse(var fciIssuerData: FciIssuerDataPpse?) : Clearable {

    private constructor() : this(null)

    override fun clear() {
        fciIssuerData?.clear()
        fciIssuerData = null
    }
}
