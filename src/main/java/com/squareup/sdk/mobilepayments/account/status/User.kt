/*
 * Module-internal, read-only record of a user's merchant identity, card-processing eligibility,
 * locale and merchant key.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class User(
    val eligible_for_square_card_processing: Boolean,
    val name: String,
    val merchant_token: String,
    val token: String,
    val subunit_name: String,
    val mcc: Int,
    val merchant_key: UserMerchantKey,
    val locale: SquareLocale,
    val person_token: String?)
