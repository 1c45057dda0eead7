/*
 * Result of a gift card swipe: its encrypted track data and KSN.
 */
package com.stripe.paymentcollection

data class GiftCardSwipeResult(
    @SensitiveData val encryptedTrackData: String,
    @SensitiveData val ksn: String,
) : PaymentCollectionResult()
