/*
 * Builds a log entry titled "Reader Message: name" whose value is the lazily built message
 * analytics, read only when invoked.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.analytics.reader.ReaderMessageAnalytics

internal class LogReaderMessageLambda(
  private val messageName: String,
  private val observabilityEventDelegate: Lazy<ReaderMessageAnalytics>,
) : () -> Pair<String, Any> {
  override fun invoke(): Pair<String, Any> {
    val eventName = "Reader Message: $messageName"
    return eventName to observabilityEventDelegate.value
  }
}
