/*
 * Serializable analytics record for one reader firmware update event, pairing link rates and
 * charge count with its update session id.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class FirmwareUpdateReaderEventRawData(
  val inCommsRate: String,
  val outCommsRate: String,
  val chargeCycleCount: Int,
  val sessionId: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
  val firmwareUpdateSessionId: String
) : CardreaderAnalytics() {
  companion object
}
