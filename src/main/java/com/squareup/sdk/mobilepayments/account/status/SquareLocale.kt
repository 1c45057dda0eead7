/*
 * Holds a merchant locale's country code, which is copied into MerchantCountry.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class SquareLocale(
  val country_code: String,
)
