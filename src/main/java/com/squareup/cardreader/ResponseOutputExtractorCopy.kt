package com.squareup.cardreader

import unnamed.CardReadEvent

internal object ResponseOutputExtractorCopy: (CardReadEvent) -> ReaderMessage.ReaderOutput {
  override fun invoke(response: CardReadEvent): ReaderMessage.ReaderOutput {
    // Throws instead of filtering when the message is not a ReaderOutput, so only apply it to events
    // known to carry one.
    return response.message as ReaderMessage.ReaderOutput
  }
}
