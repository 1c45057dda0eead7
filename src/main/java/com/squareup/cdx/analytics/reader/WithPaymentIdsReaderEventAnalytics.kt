/*
 * Wraps another ReaderAnalytics event together with client and server tender IDs and a payment
 * session ID, so the wrapped event is serialized as a nested property.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class WithPaymentIdsReaderEventAnalytics(
  val readerEvent: ReaderAnalytics,
  val clientTenderId: String,
  val paymentSessionId: String,
  val serverTenderId: String,
  val cardPresenceRequired: String
) : ReaderAnalytics()
