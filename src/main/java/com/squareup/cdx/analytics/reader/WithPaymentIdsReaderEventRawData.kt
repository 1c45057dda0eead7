package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

// Payment reader event that also carries the client tender ID, payment session ID and
// connection trace ID.
@Serializable
data class WithPaymentIdsReaderEventRawData(
  val inCommsRate: String,
  val outCommsRate: String,
  val chargeCycleCount: Int,
  val sessionId: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
  val clientTenderId: String,
  val paymentSessionId: String,
  val cardPresenceRequired: String,
  val splitFirmwareVersion: Map<String, String>?
) : CardreaderAnalytics()
