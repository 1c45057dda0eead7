/*
 * User interaction event carrying the base amount, the surcharge amount and an optional consent
 * notice. SurchargeConsentHandler builds it from the transaction's surcharge confirm data.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount

data class SurchargeConsentEvent(
    val amount: Amount,
    val amountSurcharge: Amount,
    val consentNotice: String?
) : UserInteractionEvent() {

    // consentNotice is redacted from the string form
    override fun toString(): String =
        "SurchargeConsentEvent(amount=$amount, amountSurcharge=$amountSurcharge, consentNotice=\u2588\u2588)"
}
