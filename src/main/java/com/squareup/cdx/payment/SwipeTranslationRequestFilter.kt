/*
 * Passes only card read events whose message is an OnSwipeTranslationRequest to the downstream
 * collector and silently drops every other message type.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardReadEvent

internal class SwipeTranslationRequestFilter(
  private val downstream: FlowCollector<CardReadEvent>
) : FlowCollector<CardReadEvent> {
  override suspend fun emit(value: CardReadEvent) {
    when (value.message) {
      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest -> {
        downstream.emit(value)
      }
      else -> Unit
    }
  }
}
