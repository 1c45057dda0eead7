package com.stripe.stripeterminal.external.models

/**
 * The surcharge consent settings.
 */
data class SurchargeConsent private constructor(
    /** The consent collection mode. */
    val collection: SurchargeConsentCollection,

    /**
     * The notice text to the customer.
     */
    val notice: String?
) {
    /** @suppress */
    override fun toString() =
        "SurchargeConsent(collection=$collection, notice=\u2588\u2588)"

    /**
     * Collection defaults to DISABLED, and JvmOverloads gives Java callers a no-argument
     * constructor too.
     */
    class Builder
    @JvmOverloads
    constructor(val collection: SurchargeConsentCollection = SurchargeConsentCollection.DISABLED) {
        var notice: String? = null
            private set

        /**
         * The notice text to the customer.
         */
        fun setNotice(value: String?) = apply { notice = value }

        // No validation here, so the notice may stay null.
        fun build(): SurchargeConsent {
            return SurchargeConsent(
                collection = collection,
                notice = notice
            )
        }
    }
}
