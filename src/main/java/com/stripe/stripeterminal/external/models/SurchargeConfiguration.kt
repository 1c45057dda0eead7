/*
 * Holds a payment surcharge amount with its consent settings. The constructor is private, so
 * instances come only from Builder, which defaults the consent and checks the amount at build
 * time.
 */
package com.stripe.stripeterminal.external.models

/**
 * The surcharge configuration for a payment.
 */
data class SurchargeConfiguration @JvmOverloads private constructor(
    /** The surcharge consent settings. */
    val consent: SurchargeConsent,
    /** The surcharge amount to apply. */
    val amount: Long
) {
    /** @suppress */
    override fun toString() =
        "SurchargeConfiguration(consent=$consent, amount=$amount)"

    class Builder
    @JvmOverloads
    constructor(val amount: Long) {
        // Defaults to a consent built with no arguments, so calling setConsent is optional.
        var consent: SurchargeConsent = SurchargeConsent.Builder().build()
            private set

        /** The surcharge consent settings. */
        fun setConsent(value: SurchargeConsent) = apply { consent = value }

        fun build(): SurchargeConfiguration {
            // Zero or negative amounts, such as 0 or -50, throw INVALID_SURCHARGE_PARAMETER
            // instead of producing a configuration.
            if (amount <= 0) {
                throw TerminalException(
                    TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    "Surcharge amount must be a positive non-zero number"
                )
            }
            return SurchargeConfiguration(
                consent = consent,
                amount = amount
            )
        }
    }
}
