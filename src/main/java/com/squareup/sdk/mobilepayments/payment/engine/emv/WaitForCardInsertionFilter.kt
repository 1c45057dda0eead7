/*
 * Wraps an upstream readiness flow so that collectors receive only values showing an inserted card
 * while dip readiness is ReaderConnected.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness

class WaitForCardInsertionFilter(
  private val upstream: Flow<InteractionReadiness>
) : Flow<InteractionReadiness> {
  override suspend fun collect(collector: FlowCollector<InteractionReadiness>) =
    upstream.collect(
      WaitForCardInsertionFilterCollector(
        collector = collector
      )
    )
}
