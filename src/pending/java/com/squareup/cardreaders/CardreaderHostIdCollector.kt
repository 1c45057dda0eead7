package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SavedCardreader
import unnamed.SavedCardreaders

/**
 * Maps saved card readers to the entry for [cardreaderId], or null when there is none.
 */
class CardreaderHostIdCollector(
  val sink: FlowCollector<SavedCardreader?>,
  val cardreaderId: BleCardreaderIdentifier
) : FlowCollector<SavedCardreaders> {
  override suspend fun emit(value: SavedCardreaders) {
    // If several saved readers share this identifier, the first one wins. Null is emitted when
    // none match.
    sink.emit(value.cardreaders.firstOrNull { it.identifier == cardreaderId })
  }
}
