/*
 * Wraps an existing ReaderAnalytics event with a firmware update session id, handing each of the
 * wrapped event's values to the superclass constructor so the object carries that event's data
 * plus the extra id.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Equality, hashing and toString use only readerEvent and firmwareUpdateSessionId. The inherited
 * ReaderAnalytics values, readerEvent's own, never affect any of the three.
 */
@Serializable
class FirmwareUpdateReaderEventAnalytics(
  val readerEvent: ReaderAnalytics,
  val firmwareUpdateSessionId: String
) : ReaderAnalytics(
    readerEvent.readerUuid, readerEvent.manufacturer, readerEvent.model, readerEvent.serialNumber,
        readerEvent.firmwareVersion, readerEvent.optionalTag, readerEvent.tag, readerEvent.label, readerEvent.errorCode,
        readerEvent.message, readerEvent.sessionId, readerEvent.timestamp, readerEvent.properties
) {
  /**
   * Two instances are equal when the wrapped events are equal by their own equals and the session
   * ids match. Each check returns false as soon as it fails.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirmwareUpdateReaderEventAnalytics) return false
    if (readerEvent != other.readerEvent) return false
    if (firmwareUpdateSessionId != other.firmwareUpdateSessionId) return false
    return true
  }

  /**
   * Combines the two hashes as 31 * readerEvent's hash + the session id's hash, the same fields
   * and order equals checks.
   */
  override fun hashCode(): Int {
    var result = readerEvent.hashCode()
    result = 31 * result + firmwareUpdateSessionId.hashCode()
    return result
  }

  /**
   * Shows the wrapped event through its own toString, followed by the session id.
   */
  override fun toString(): String {
    return "FirmwareUpdateReaderEventAnalytics(readerEvent=$readerEvent, " +
        "firmwareUpdateSessionId=$firmwareUpdateSessionId)"
  }
}
