/*
 * Passes a value on only when a card is inserted and dip readiness is ReaderConnected; every other
 * value is dropped.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness
import unnamed.ReaderConnected

class WaitForCardInsertionFilterCollector<T>(
  private val collector: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value as InteractionReadiness
    if (value.cardInserted && value.emvDipReady is ReaderConnected) {
      collector.emit(value)
    }
  }
}
