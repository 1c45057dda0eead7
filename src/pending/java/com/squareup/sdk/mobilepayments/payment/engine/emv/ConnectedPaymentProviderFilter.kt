package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import unnamed.CardReaderEntry
import unnamed.CardReaderInfo
import unnamed.ReaderConnected

internal object ConnectedPaymentProviderFilter : (CardReaderInfo) -> Boolean {
  override fun invoke(readerInfo: CardReaderInfo): Boolean {
    // Matches only non-embedded reader entries. An entry passes if any one of its three payment
    // providers is ReaderConnected.
    return readerInfo.readerConfig !is EmbeddedCardreaderIdentifier && readerInfo is CardReaderEntry && (
      readerInfo.paymentProvider.second is ReaderConnected
        || readerInfo.paymentProvider.first is ReaderConnected
        || readerInfo.paymentProvider.third is ReaderConnected
      )
  }
}
