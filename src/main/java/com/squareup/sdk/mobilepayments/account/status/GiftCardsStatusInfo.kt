/*
 * Public data class holding two string lists, so it is visible outside this module.
 */
package com.squareup.sdk.mobilepayments.account.status

data class GiftCardsStatusInfo(
    val bins: List<String>,
    val cardNames: List<String>
)
