/*
 * Pairs an existing ReaderAnalytics event with a string of firmware component versions, passing
 * each of the event's values to the superclass constructor so the object carries the event's data
 * plus that string.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Equality, hashing and toString use only readerEvent and firmwareComponentVersions. The inherited
 * values, readerEvent's own, are ignored by all three.
 */
@Serializable
class FwVersionsReaderEventAnalytics(
  val readerEvent: ReaderAnalytics,
  val firmwareComponentVersions: String
): ReaderAnalytics(
    readerEvent.readerUuid, readerEvent.manufacturer, readerEvent.model, readerEvent.serialNumber,
        readerEvent.firmwareVersion, readerEvent.optionalTag, readerEvent.tag, readerEvent.label, readerEvent.errorCode,
        readerEvent.message, readerEvent.sessionId, readerEvent.timestamp, readerEvent.properties
) {

  /**
   * Equal only when both the wrapped events, by their own equals, and the version strings match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FwVersionsReaderEventAnalytics) return false
    // A mismatch in the events returns false first, so the version string is compared only when
    // the events agree.
    if (readerEvent != other.readerEvent) return false
    if (firmwareComponentVersions != other.firmwareComponentVersions) return false

    return true
  }

  /**
   * The hash is 31 * readerEvent's hash + the version string's hash, matching the two fields
   * equals uses.
   */
  override fun hashCode(): Int {
    var result = readerEvent.hashCode()
    result = 31 * result + firmwareComponentVersions.hashCode()
    return result
  }

  /**
   * The wrapped event appears through its own toString, followed by the version string as stored.
   */
  override fun toString(): String {
    return "FwVersionsReaderEventAnalytics(readerEvent=$readerEvent, firmwareComponentVersions=$firmwareComponentVersions)"
  }
}
