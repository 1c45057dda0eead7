package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Equality, hashing and toString use only readerEvent and firmwareUpdateSessionId. The inherited
 * ReaderAnalytics values passed to the constructor never affect any of the three.
 */
@Serializable
class FirmwareUpdateReaderEventAnalytics(
  readerUuid: String,
  manufacturer: String,
  model: String,
  serialNumber: String,
  firmwareVersion: String,
  optionalTag: String,
  tag: String,
  label: String,
  errorCode: Int,
  message: String,
  sessionId: String,
  timestamp: String,
  properties: Map<String, String>,
  val readerEvent: ReaderAnalytics,
  val firmwareUpdateSessionId: String
) : ReaderAnalytics(
    readerUuid, manufacturer, model, serialNumber, firmwareVersion, optionalTag, tag, label,
        errorCode, message, sessionId, timestamp, properties
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirmwareUpdateReaderEventAnalytics) return false
    if (readerEvent != other.readerEvent) return false
    if (firmwareUpdateSessionId != other.firmwareUpdateSessionId) return false
    return true
  }

  /**
   * Hashes exactly the two properties equals compares: 31 * hash(readerEvent) +
   * hash(firmwareUpdateSessionId).
   */
  override fun hashCode(): Int {
    var result = readerEvent.hashCode()
    result = 31 * result + firmwareUpdateSessionId.hashCode()
    return result
  }

  override fun toString(): String {
    return "FirmwareUpdateReaderEventAnalytics(readerEvent=$readerEvent, " +
        "firmwareUpdateSessionId=$firmwareUpdateSessionId)"
  }
}
