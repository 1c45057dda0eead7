package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Represents the analytics data for Firmware Tms Event from a reader
 */
@Serializable
data class FirmwareTmsEventRawData(
  val inCommsRate: String,
  val outCommsRate: String,
  val chargeCycleCount: Int,
  val sessionId: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
  val tmsCountryCode: String,
  val userCountryCode: String,
  val splitFirmwareVersion: Map<String, String>?
) : CardreaderAnalytics() {
  /**
   * The empty companion lets extension functions be declared on FirmwareTmsEventRawData.Companion;
   * removing it breaks any such extensions.
   */
  companion object
}
