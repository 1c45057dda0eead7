package com.squareup.cdx.payment

import com.squareup.cardreader.RealCardreaderMessenger
import kotlinx.coroutines.rx2.asFlow

class SwipeForwarderOnEnterScope(
  private val forwarder: RealR4SwipeForwarder
) {
  suspend fun run() {
    // One collector is shared by every request in this run, so queued swipes pair with translation
    // requests in arrival order.
    val translationCollector = SwipeTranslationCollector(forwarder)
    (forwarder.readerSource as RealCardreaderMessenger).relay
      .asFlow()
      .collect(
        SwipeTranslationRequestFilter(
          // Pairs each translation request with its reader; events without a reader are dropped.
          SwipeTranslationFilter(translationCollector, forwarder)
        )
      )
  }
}
