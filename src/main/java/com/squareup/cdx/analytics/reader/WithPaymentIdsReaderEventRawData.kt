package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

// Payment reader event that also carries the client tender ID, payment session ID and
// connection trace ID.
@Serializable
data class WithPaymentIdsReaderEventRawData(
  override val inCommsRate: String,
  override val outCommsRate: String,
  override val chargeCycleCount: Int,
  override val sessionId: String,
  override val cardReaderId: String,
  override val connectionSessionTraceId: String?,
  val clientTenderId: String,
  val paymentSessionId: String,
  val cardPresenceRequired: String,
  val splitFirmwareVersion: Map<String, String>?
) : CardreaderAnalytics()
