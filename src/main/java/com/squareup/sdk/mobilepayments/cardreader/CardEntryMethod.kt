package com.squareup.sdk.mobilepayments.cardreader

/**
 * The method of card entry used when taking a payment using a card reader.
 *
 * @property SWIPED if using a reader with a swipe slot
 * @property EMV if using a reader with a contact slot
 * @property CONTACTLESS if using a reader equipped for contactless payments
 */
public enum class CardEntryMethod {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal values and compareTo
     * results.
     */
    SWIPED,
    EMV,
    CONTACTLESS,
}
