/*
 * Translates each reader readiness snapshot into the set of card entry methods usable right now
 * and forwards that set downstream, one set per upstream value.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.resources.`Tender$CardDetails$EntryMethod` as EntryMethod
import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness
import unnamed.ReaderReadiness

class EntryMethodCollector(
  private val collector: FlowCollector<Set<EntryMethod>>,
) : FlowCollector<InteractionReadiness> {
  override suspend fun emit(value: InteractionReadiness) {
    // An empty set is still emitted when nothing is ready.
    buildSet {
      if (ReaderReadiness.isReady(value.emvDipReady)) {
        add(EntryMethod.EMV)
      }
      // Contactless needs both dip and tap readiness, so a ready tap with an unready dip adds no
      // CONTACTLESS.
      if (ReaderReadiness.isReady(value.emvDipReady) &&
        ReaderReadiness.isReady(value.emvTapReady)
      ) {
        add(EntryMethod.CONTACTLESS)
      }
      if (ReaderReadiness.isReady(value.swipeReady)) {
        add(EntryMethod.SWIPED)
      }
    }.let { collector.emit(it) }
  }
}
