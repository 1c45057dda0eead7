package com.stripe.stripeterminal.external.models

import java.io.Serializable

/**
 * Gift card brands.
 */
@kotlinx.serialization.Serializable
enum class GiftCardBrand : Serializable {
    SVS,

    /* GiveX */
    GIVEX,

    /* Fiserv ValueLink */
    FISERV_VALUELINK;

    companion object {
        // Returns the gift card brand whose name matches the given string, ignoring case
        fun fromName(name: String): GiftCardBrand? {
            // Both sides use the invariant lowercase, so "givex" and "GIVEX" both match GIVEX. An
            // unknown name returns null rather than throwing.
            val lowerThat = name.lowercase()
            return values().find { it.name.lowercase() == lowerThat }
        }
    }
}
