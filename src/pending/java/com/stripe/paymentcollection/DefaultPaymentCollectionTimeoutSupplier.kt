/*
 * Maps each payment collection state to its timeout: null for most states, 60 seconds for
 * authorization, confirmation, DCC and surcharge states, and 30 seconds for payment confirmation,
 * recoverable error summary, processing and cancel. The when has no else branch, so every state
 * must be listed in some group.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.PaymentCollectionState.*

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultPaymentCollectionTimeoutSupplier : PaymentCollectionTimeoutSupplier {

  override fun get(state: PaymentCollectionState, data: PaymentCollectionData?): Duration? = when (state) {
    EMPTY,
    APPLICATION_SELECTION,
    LANGUAGE_SELECTION,
    ACCOUNT_SELECTION,
    TIPPING_SELECTION,
    DISPLAY_CART_PRE_COLLECTION,
    DISPLAY_CART_POST_COLLECTION,
    COLLECTION,
    PIN_ENTRY,
    NFC_UID_COLLECTION,
    MAGSTRIPE_PIN_ENTRY,
    PREPARE_TO_COLLECT_AGAIN,
    RESET_INTERFACES,
    ONLINE_AUTHORIZATION_MAG_STRIPE,
    REMOVE_CARD,
    COLLECTION_COMPLETE,
    TIMEOUT,
    FINISHED,
    MANUAL_ENTRY,
    COLLECT_PAYMENT_METHOD_API_ERROR,
    NON_CARD_PAYMENT_METHOD_SELECTION,
    NON_CARD_PAYMENT_METHOD_ACTION_REQUIRED,
    DONATION_COLLECTION,
    GIFT_CARD_OPERATION -> {
      // A null result means DefaultPaymentCollectionStateTimer.start schedules nothing and returns
      // false.
      null
    }
    ONLINE_AUTHORIZATION,
    ONLINE_CONFIRMATION,
    NON_CARD_PAYMENT_METHOD_CONFIRMATION,
    PASSTHROUGH_CONFIRMATION,
    DCC_SELECTION,
    SURCHARGE_CONSENT,
    -> {
      60.toDuration(DurationUnit.SECONDS)
    }
    PAYMENT_CONFIRMATION -> {
      30.toDuration(DurationUnit.SECONDS)
    }
    RECOVERABLE_ERROR_SUMMARY -> {
      30.toDuration(DurationUnit.SECONDS)
    }
    // These share the 30-second value with the two groups above.
    PROCESSING,
    CANCEL,
    -> {
      30.toDuration(DurationUnit.SECONDS)
    }
  }
}
