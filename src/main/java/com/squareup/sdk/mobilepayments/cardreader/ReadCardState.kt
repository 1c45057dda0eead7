package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import unnamed.ReaderController

/**
 * Only cardInserted is required; the reader, reader type and Amex card default to null.
 */
data class ReadCardState(
    val cardInserted: Boolean,

    val emvPaymentInteraction: ReaderController? = null,

    val activeCardReaderType: CardreaderType? = null,

    /**
     * The [CardDescription] of a dipped Amex card, if any.
     */
    val amexDippedCardDescription: CardDescription? = null
)
