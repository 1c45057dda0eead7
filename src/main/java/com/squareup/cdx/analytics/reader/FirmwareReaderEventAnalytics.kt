package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Reader event analytics wrapping [readerEvent]. The inherited reader fields are taken from
 * [readerEvent]; only [readerEvent] and the fields declared here take part in equals, hashCode
 * and toString.
 */
@Serializable
data class FirmwareReaderEventAnalytics(
  override val readerEvent: ReaderAnalytics,
  val message: String,
  val source: Int,
  val event: Int,
  val timestamp: Long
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
  properties = readerEvent.properties
)
