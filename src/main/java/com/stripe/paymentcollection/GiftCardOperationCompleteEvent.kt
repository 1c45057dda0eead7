package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationResult

/**
 * Submitted to the payment collection state machine once the gift card operation is complete.
 */
abstract class GiftCardOperationCompleteEvent protected constructor() : UserInteractionEvent() {
    /**
     * Nullable amount; subclasses supply both the amount and the operation result.
     */
    abstract val amount: Amount?
    abstract val result: GiftCardOperationResult
}
