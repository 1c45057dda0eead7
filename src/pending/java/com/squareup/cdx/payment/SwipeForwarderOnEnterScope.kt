package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.RealCardreaderMessenger
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardReadEvent
import unnamed.toFlow

class SwipeForwarderOnEnterScope(
  private val forwarder: SwipeForwarder
) {
  suspend fun run() {
    // One collector is shared by every request in this run, so queued swipes pair with translation
    // requests in arrival order.
    val translationCollector = SwipeTranslationCollector(forwarder)
    (forwarder.readerSource as RealCardreaderMessenger).responseFlow
      .toFlow()
      .collect(
        SwipeTranslationRequestFilter(
          FlowCollector<CardReadEvent> { event ->
            // Pairs each translation request with its reader; events without a reader are dropped.
            forwarder.readerFor(event)?.let { reader ->
              translationCollector.emit(
                reader to event.payload as PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
              )
            }
          }
        )
      )
  }
}
