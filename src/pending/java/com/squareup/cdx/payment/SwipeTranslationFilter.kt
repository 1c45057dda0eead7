package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
import com.squareup.cardreaders.ConnectedReader
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardReadEvent
import unnamed.CardReaderInfo
import unnamed.ReaderLookup

/**
 * Emits each [CardReadEvent] whose reader resolves to a [ConnectedReader] as a
 * `(ConnectedReader, OnSwipeTranslationRequest)` pair.
 */
class SwipeTranslationFilter(
  private val downstream: FlowCollector<Pair<CardReaderInfo, OnSwipeTranslationRequest>>,
  private val forwarder: RealR4SwipeForwarder,
) : FlowCollector<CardReadEvent> {
  override suspend fun emit(value: CardReadEvent) {
    val reader = ReaderLookup.findReader(forwarder.scopeRegistry, value.reader.id)
    // Readers that don't resolve to a ConnectedReader are skipped without emitting anything.
    if (reader !is ConnectedReader) return
    // Throws ClassCastException for any other message type, so only swipe translation events may
    // arrive here.
    val request = value.message as OnSwipeTranslationRequest
    downstream.emit(reader to request)
  }
}
