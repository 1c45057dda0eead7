package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardReadEvent
import unnamed.ReaderInfoLookup

/**
 * For each [CardReadEvent] whose reader is a [ConnectedReader], emits that reader
 * paired with the event's payload to the [downstream] collector.
 */
private class ReaderInfoPairCollector(
  private val downstream: FlowCollector<Pair<ConnectedReader, Boolean?>>,
  private val runner: CardreaderAnalyticsRunner
) : FlowCollector<CardReadEvent> {
  override suspend fun emit(value: CardReadEvent) {
    val readerInfo = ReaderInfoLookup.lookup(runner.eventSource, value.reader.id)
    // Events whose lookup gives anything other than a ConnectedReader, including null, are dropped
    // without emitting.
    if (readerInfo is ConnectedReader) {
      downstream.emit(
        (readerInfo to value.payload)
      )
    }
  }
}
