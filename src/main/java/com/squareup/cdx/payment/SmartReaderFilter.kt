package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.CardreadersState
import unnamed.ConnectedSmartCardreader
import unnamed.ReaderConnected

/**
 * Converts a [CardreadersState] value into the list of connected [ConnectedReader] objects.
 */
internal object SmartReaderFilter : (CardreadersState) -> List<ConnectedReader> {
  override fun invoke(cardreaders: CardreadersState): List<ConnectedReader> {
    // The order of allCardreaders is kept. The cast assumes every ConnectedReader here is a
    // ConnectedSmartCardreader, and anything else throws ClassCastException.
    return cardreaders.allCardreaders
        .filterIsInstance<ConnectedReader>()
        .filter {
          // Only consider connected readers
          (it as ConnectedSmartCardreader).readyState is ReaderConnected
        }
  }
}
