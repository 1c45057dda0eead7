/*
 * Builds a log entry titled "Reader Interaction Event (type): name" from an already built payment
 * analytics event, which is also the logged value.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.analytics.reader.ReaderPaymentEventAnalytics

internal class LogPaymentInteractionEventLambda(
  private val observabilityEvent: ReaderPaymentEventAnalytics
) : () -> Pair<String, Any> {
  override fun invoke(): Pair<String, Any> {
    val eventName =
      "Reader Interaction Event (" +
          "${observabilityEvent.interactionEventType.analyticsName}" +
          "): " +
          "${observabilityEvent.eventName}"
    return eventName to observabilityEvent
  }
}
