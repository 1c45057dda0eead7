/*
 * Serializable CardreaderAnalytics event pairing a reader error with comms rates, charge cycle
 * count, and session and reader IDs.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class ReaderErrorEventRawData(
  val inCommsRate: String,
  val outCommsRate: String,
  val chargeCycleCount: Int,
  val sessionId: String,
  val cardReaderId: String,
  val crsReaderError: String
) : CardreaderAnalytics()
