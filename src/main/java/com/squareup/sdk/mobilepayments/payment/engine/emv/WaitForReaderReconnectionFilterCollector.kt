/*
 * Drops readiness values until dip or tap readiness is ReaderConnected; one connected interface is
 * enough to forward the value.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness
import unnamed.ReaderConnected

class WaitForReaderReconnectionFilterCollector<T>(
  private val collector: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value as InteractionReadiness
    if (value.emvDipReady is ReaderConnected || value.emvTapReady is ReaderConnected) {
      collector.emit(value)
    }
  }
}
