/*
 * Forwards a readiness value only when the workflow reports dip, tap and swipe as not available,
 * and drops every other value.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness

internal class DetectAllReadersDisconnectedFilterCollector<T>(
  private val collector: FlowCollector<T>,
  private val workflow: EmvWorkflow
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Throws ClassCastException for any value that is not InteractionReadiness.
    value as InteractionReadiness
    if (with(workflow) {
      value.emvDipReady.isNotAvailable() &&
      value.emvTapReady.isNotAvailable() &&
      value.swipeReady.isNotAvailable()
    }) {
      collector.emit(value)
    }
  }
}
