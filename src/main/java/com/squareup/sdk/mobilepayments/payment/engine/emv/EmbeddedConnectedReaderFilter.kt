package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import unnamed.CardReaderEntry
import unnamed.CardReaderInfo
import unnamed.ReaderConnected

internal object EmbeddedConnectedReaderFilter : (CardReaderInfo) -> Boolean {
  override fun invoke(readerInfo: CardReaderInfo): Boolean {
    // Matches an embedded reader entry only when its tap readiness is ReaderConnected.
    // Dip and swipe are not checked.
    return readerInfo.readerConfig is EmbeddedCardreaderIdentifier &&
        readerInfo is CardReaderEntry &&
          readerInfo.paymentProvider.emvTapReady is ReaderConnected
  }
}
