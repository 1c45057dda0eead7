/*
 * Narrows card read events to those whose reader is found as connected, passing each on downstream
 * as a reader–request pair.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardReadEvent

/**
 * Emits each [CardReadEvent] whose reader resolves to a [ConnectedReader] as a
 * `(ConnectedReader, OnSwipeTranslationRequest)` pair.
 */
internal class SwipeTranslationFilter(
  private val downstream: FlowCollector<Pair<ConnectedReader, OnSwipeTranslationRequest>>,
  private val forwarder: RealR4SwipeForwarder,
) : FlowCollector<CardReadEvent> {
  override suspend fun emit(value: CardReadEvent) {
    // The lookup uses the registry's current reader list at the moment of each event.
    val reader = RealCardreaderTmnPaymentWorkflow.findReader(forwarder.scopeRegistry.readers.value, value.connectionId.cardreaderIdentifier)
    // Events from readers that are missing or not connected are dropped without emitting.
    if (reader !is ConnectedReader) return
    // Any message that is not an `OnSwipeTranslationRequest` makes this cast throw, so upstream
    // must supply only those.
    val request = value.message as OnSwipeTranslationRequest
    downstream.emit(reader to request)
  }
}
