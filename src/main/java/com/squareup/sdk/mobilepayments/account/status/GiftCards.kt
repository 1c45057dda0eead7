/*
 * Holds two string lists in an internal immutable data class, compared by value.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class GiftCards(
    val bins: List<String>,
    val track1_data: List<String>,
)
