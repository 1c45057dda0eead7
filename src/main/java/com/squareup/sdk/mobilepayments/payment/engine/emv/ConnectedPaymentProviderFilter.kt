package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import unnamed.CardReaderEntry
import unnamed.CardReaderInfo
import unnamed.ReaderConnected

internal object ConnectedPaymentProviderFilter : (CardReaderInfo) -> Boolean {
  override fun invoke(readerInfo: CardReaderInfo): Boolean {
    // Matches only non-embedded reader entries. An entry passes if its dip, tap or swipe
    // readiness is ReaderConnected.
    return readerInfo.readerConfig !is EmbeddedCardreaderIdentifier && readerInfo is CardReaderEntry && (
      readerInfo.paymentProvider.emvTapReady is ReaderConnected
        || readerInfo.paymentProvider.emvDipReady is ReaderConnected
        || readerInfo.paymentProvider.swipeReady is ReaderConnected
      )
  }
}
