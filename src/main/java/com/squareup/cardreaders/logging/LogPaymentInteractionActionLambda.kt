/*
 * Builds a log entry that pairs a title with the raw payment interaction action as its value. The
 * title comes from a lazily built analytics event, which is only read when invoke runs.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.analytics.reader.ReaderPaymentEventAnalytics
import unnamed.PaymentInteractionAction

internal class LogPaymentInteractionActionLambda(
  private val event: PaymentInteractionAction,
  private val observabilityEventDelegate: Lazy<ReaderPaymentEventAnalytics>,
) : () -> Pair<String, Any> {
  override fun invoke(): Pair<String, Any> {
    // Example: an analyticsName of A and an eventName of B give the title "Reader Interaction
    // Event (A): B".
    val eventName =
      "Reader Interaction Event (" +
          "${observabilityEventDelegate.value.interactionEventType.analyticsName}" +
          "): " +
          "${observabilityEventDelegate.value.eventName}"
    return eventName to event
  }
}
