/*
 * Holds a store-and-forward key's id, expiration and raw certificate, each a non-null string.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class StoreAndForwardKey(
    val bletchley_key_id: String,
    val expiration: String,
    val raw_certificate: String
)
