/*
 * Immutable record of merchant and location identifiers, a merchant category code, and an optional
 * key record that may be null.
 */
package com.squareup.sdk.mobilepayments.account.status

data class MerchantLocationInfo(
    val mcc: Int,
    val merchantToken: String,
    val locationToken: String,
    val locationName: String,
    val merchantName: String,
    val merchantKey: MerchantKey?
) {
    /**
     * Bundles a raw key string with its master key id and a timestamp.
     */
    data class MerchantKey(
        val masterKeyId: Int,
        val timestamp: Long,
        val rawKey: String
    )
}
