/*
 * Holds a base amount, a surcharge amount and an optional consent notice, with value equality over
 * all three fields written by hand.
 */
package com.stripe.hardware.surchargeconsent

import com.stripe.currency.Amount

class SurchargeConsentModel(
    private val amount: Amount,
    private val amountSurcharge: Amount,
    private val consentNotice: String?
) {
    /**
     * Equal only when all three fields match; two null notices count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurchargeConsentModel) return false
        if (amount != other.amount) return false
        if (amountSurcharge != other.amountSurcharge) return false
        if (consentNotice != other.consentNotice) return false
        return true
    }

    /**
     * Uses a base-31 hash so equal models hash alike; hashes 1, 2 and a null notice give
     * (1*31+2)*31+0 = 1023.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = result * 31 + amountSurcharge.hashCode()
        result = result * 31 + (consentNotice?.hashCode() ?: 0)
        return result
    }

    // The consent notice is redacted from the string form.
    override fun toString(): String =
        "SurchargeConsentModel(amount=$amount, amountSurcharge=$amountSurcharge, consentNotice=\u2588\u2588)"
}
