package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * See [FirmwareReaderEventAnalytics]
 */
@Serializable
data class CommsProtocolVersionReaderEventAnalytics(
  override val readerEvent: ReaderAnalytics,
  val readerProtocolVersion: String,
  val registerProtocolVersion: String,
  val crCommsVersionResult: String,
) : ReaderAnalytics(
  readerUuid = readerEvent.readerUuid,
  manufacturer = readerEvent.manufacturer,
  model = readerEvent.model,
  serialNumber = readerEvent.serialNumber,
  firmwareVersion = readerEvent.firmwareVersion,
  optionalTag = readerEvent.optionalTag,
  tag = readerEvent.tag,
  label = readerEvent.label,
  errorCode = readerEvent.errorCode,
  errorMessage = readerEvent.errorMessage,
  sessionId = readerEvent.sessionId,
  eventTimestamp = readerEvent.eventTimestamp,
  properties = readerEvent.properties,
)
