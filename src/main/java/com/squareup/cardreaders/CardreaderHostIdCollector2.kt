/*
 * Maps each saved cardreader to its metadata host id and forwards that possibly null byte
 * downstream.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SavedCardreader

class CardreaderHostIdCollector2(
  private val downstream: FlowCollector<Byte?>,
) : FlowCollector<SavedCardreader> {
  override suspend fun emit(value: SavedCardreader) {
    downstream.emit(value.metadata.hostId)
  }
}
