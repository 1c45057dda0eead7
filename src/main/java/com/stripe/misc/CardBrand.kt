package com.stripe.misc

/**
 * The supported card brands in the US and beyond
 */
public enum class CardBrand {

    /**
     * American Express
     */
    AMEX,

    /**
     * Diners Club
     */
    DINERS_CLUB,

    /**
     * Discover
     */
    DISCOVER,

    /**
     * EFTPOS AU
     */
    EFTPOS_AU,

    /**
     * Girocard
     */
    GIROCARD,

    /**
     * JCB
     */
    JCB,

    /**
     * MasterCard
     */
    MASTERCARD,

    /**
     * UnionPay
     */
    UNIONPAY,

    /**
     * Not a checkable known credit card brand, or cannot be determined
     */
    UNKNOWN,

    /**
     * Visa
     */
    VISA,

    /**
     * Carte Bancaires
     */
    CARTES_BANCAIRES;

    companion object {

        /**
         * Gets the [CardBrand] from a full pan by looking at the first two digits.
         *
         * @return The CardBrand if it's determinable, UNKNOWN otherwise
         */
        public fun fromPan(pan: String): CardBrand {
            // Fewer than two characters cannot give a two-digit prefix.
            if (pan.length < 2) return UNKNOWN

            try {
                // Only the first two characters are parsed. For example, "4111..." gives 41, which
                // is VISA. A non-numeric prefix throws and ends in UNKNOWN. A parsed value with no
                // branch, such as "-1", also ends in UNKNOWN.
                val firstTwo = pan.substring(0, 2).toInt()
                return when (firstTwo) {
                    34, 37 -> AMEX
                    36, 38, 39 -> DINERS_CLUB
                    60, 64, 65 -> DISCOVER
                    30, 35 -> JCB
                    in 22..27, in 50..59, 63, 67 -> MASTERCARD
                    62, 81 -> UNIONPAY
                    in 40..49 -> VISA
                    66 -> GIROCARD
                    else -> UNKNOWN
                }
            } catch (e: NumberFormatException) {
                return UNKNOWN
            }
        }

        /**
         * Converting from weak brand type
         */
        public fun toProperBrand(brand: String): String {
            // Unlisted input, including names already in proper form, is returned unchanged.
            return when (brand) {
                "mastercard" -> "MasterCard"
                "diners" -> "Diners Club"
                "unionpay" -> "UnionPay"
                "jcb" -> "JCB"
                "amex" -> "American Express"
                "visa" -> "Visa"
                "discover" -> "Discover"
                else -> brand
            }
        }
    }
}
