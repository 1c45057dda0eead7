/*
 * Network event carrying a gift card operation's type, brand, encrypted track data and KSN, with
 * an optional amount.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType

data class ExecuteGiftCardOperationEvent(
    val encryptedTrackData: String,
    val ksn: String,
    val operationType: GiftCardOperationType,
    val brand: GiftCardBrand,
    val amount: Amount?,
) : NetworkEvent()
