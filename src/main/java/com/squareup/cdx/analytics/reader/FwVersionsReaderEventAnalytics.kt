package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Equality, hashing and toString use only readerEvent and firmwareComponentVersions. The inherited
 * constructor values are ignored by all three.
 */
@Serializable
class FwVersionsReaderEventAnalytics(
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
  val firmwareComponentVersions: String
): ReaderAnalytics(
    readerUuid, manufacturer, model, serialNumber, firmwareVersion, optionalTag, tag, label,
        errorCode, message, sessionId, timestamp, properties
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FwVersionsReaderEventAnalytics) return false
    if (readerEvent != other.readerEvent) return false
    if (firmwareComponentVersions != other.firmwareComponentVersions) return false

    return true
  }

  /**
   * Hashes exactly the two properties equals compares: 31 * hash(readerEvent) +
   * hash(firmwareComponentVersions).
   */
  override fun hashCode(): Int {
    var result = readerEvent.hashCode()
    result = 31 * result + firmwareComponentVersions.hashCode()
    return result
  }

  override fun toString(): String {
    return "FwVersionsReaderEventAnalytics(readerEvent=$readerEvent, firmwareComponentVersions=$firmwareComponentVersions)"
  }
}
