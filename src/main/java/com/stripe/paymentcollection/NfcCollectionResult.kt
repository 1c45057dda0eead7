/*
 * A PaymentCollectionResult whose only content is the card's NFC UID string.
 */
package com.stripe.paymentcollection

data class NfcCollectionResult(
    val nfcUid: String
) : PaymentCollectionResult()
