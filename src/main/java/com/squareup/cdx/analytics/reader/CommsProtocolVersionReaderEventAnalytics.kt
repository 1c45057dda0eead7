package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * See [FirmwareReaderEventAnalytics]
 */
@Serializable
data class CommsProtocolVersionReaderEventAnalytics(
  val readerEvent: ReaderAnalytics,
  val readerProtocolVersion: String,
  val registerProtocolVersion: String,
  val crCommsVersionResult: String,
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
  readerEvent.properties,
)
