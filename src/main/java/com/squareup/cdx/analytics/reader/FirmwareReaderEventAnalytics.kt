package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Reader event analytics wrapping [readerEvent]. The inherited reader fields are taken from
 * [readerEvent]; only [readerEvent] and the fields declared here take part in equals, hashCode
 * and toString.
 */
@Serializable
data class FirmwareReaderEventAnalytics(
  val readerEvent: ReaderAnalytics,
  val message: String,
  val source: Int,
  val event: Int,
  val timestamp: Long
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
