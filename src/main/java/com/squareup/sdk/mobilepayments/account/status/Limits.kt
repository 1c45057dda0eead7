/*
 * Holds one currency code string as an internal immutable value.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class Limits(
    val currency_code: String
)
