/*
 * Reader outcomes: either a pass was sent to the buyer, or the buyer's loyalty data came back as
 * comparable bytes.
 */
package com.squareup.sdk.mobilepayments.services.payment

import unnamed.ComparableByteArray

sealed interface ReaderVasResponse {
  data object ReaderVasResponsePassSentToBuyer : ReaderVasResponse
  data class ReaderVasResponseReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) :
    ReaderVasResponse
}
