/*
 * Serializable CardreaderAnalytics event recording in and out comms rates, charge cycle count,
 * session and reader IDs, and both reader and register protocol versions.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Only the connection trace ID and the split firmware version map are nullable.
 */
@Serializable
data class CommsProtocolVersionReaderEventRawData(
  val inCommsRate: String,
  val outCommsRate: String,
  val chargeCycleCount: Int,
  val sessionId: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
  val readerProtocolVersion: String,
  val registerProtocolVersion: String,
  val crCommsVersionResult: String,
  val splitFirmwareVersion: Map<String, String>?
) : CardreaderAnalytics()
