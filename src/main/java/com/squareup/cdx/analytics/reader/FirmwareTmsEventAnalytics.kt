package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * See [FirmwareReaderEventAnalytics]
 */
@Serializable
data class FirmwareTmsEventAnalytics(
  val readerEvent: ReaderAnalytics,
  val tmsCountryCode: String,
  val userCountryCode: String
) : ReaderAnalytics(
  readerEvent.readerUuid,
  readerEvent.manufacturer,
  readerEvent.model,
  readerEvent.serialNumber,
  readerEvent.firmwareVersion,
  readerEvent.optionalTag,
  readerEvent.tag,
  readerEvent.label,
  readerEvent.errorCode,
  readerEvent.message,
  readerEvent.sessionId,
  readerEvent.timestamp,
  readerEvent.properties
)
