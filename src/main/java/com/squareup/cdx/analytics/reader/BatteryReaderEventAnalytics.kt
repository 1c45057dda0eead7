package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * See [FirmwareReaderEventAnalytics]
 */
@Serializable
data class BatteryReaderEventAnalytics(
  override val readerEvent: ReaderAnalytics,
  val chargePercent: Long,
  val isCharging: String,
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
