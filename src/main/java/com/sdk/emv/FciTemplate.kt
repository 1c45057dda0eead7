/*
 * Pairs a DF name TLV with an optional proprietary template whose type must be Clearable.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Clearable

data class FciTemplate<ProprietaryTemplateData : Clearable>(
        val dfName: Tlv,
        val fciProprietaryTemplate: ProprietaryTemplateData?
)
