/*
 * Pairs a currency code with a card-processing flag, which stays mutable after construction.
 */
package com.squareup.sdk.mobilepayments.account.status

data class TransactionLimits(
    var cardProcessing: Boolean, val currencyCode: String)
