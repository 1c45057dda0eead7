/*
 * Cold flow that maps an upstream readiness flow into entry-method sets; each collect starts a
 * fresh upstream collection through EntryMethodCollector.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.resources.`Tender$CardDetails$EntryMethod` as EntryMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness

class EntryMethodFlow(
  private val upstream: Flow<InteractionReadiness>,
) : Flow<Set<EntryMethod>> {
  override suspend fun collect(collector: FlowCollector<Set<EntryMethod>>) {
    upstream.collect(EntryMethodCollector(collector))
  }
}
