/*
 * Serializable analytics record that reports a reader's firmware component versions as one string,
 * alongside the same link and session fields.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class FwVersionsReaderEventRawData(
  val inCommsRate: String,
  val outCommsRate: String,
  val chargeCycleCount: Int,
  val sessionId: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
  val firmwareComponentVersions: String
) : CardreaderAnalytics() {
  companion object
}
