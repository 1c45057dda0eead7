/*
 * Wraps an optional PPSE FCI template and hands equality, hashing and text to that template.
 */
package com.meltetia.selectppse

import com.sdk.emv.FciTemplate
import com.sdk.emv.ProprietaryTemplateDataPpse as PpseProprietaryTemplate

class SelectPPSEResponseContent(val fciTemplate: FciTemplate<PpseProprietaryTemplate>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectPPSEResponseContent) return false
        // Two instances that both hold a null template are equal, and hashCode gives 0 for null to
        // stay consistent with that.
        if (fciTemplate != other.fciTemplate) return false
        return true
    }
    override fun hashCode(): Int = fciTemplate?.hashCode() ?: 0
    override fun toString(): String = "SelectPPSEResponseContent(fciTemplate=$fciTemplate)"
}
