package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness

class DetectAllReadersDisconnectedFilterCollector<T>(
  private val collector: FlowCollector<T>,
  private val workflow: EmvWorkflow
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Casts throw ClassCastException unless T is InteractionReadiness.
    value as InteractionReadiness
    // Dropped if any one interaction is still available.
    if (
      workflow.isNotAvailable(value.emvDipReady) &&
      workflow.isNotAvailable(value.emvTapReady) &&
      workflow.isNotAvailable(value.swipeReady)
    ) {
      collector.emit(value)
    }
  }
}
