/*
 * Pairs a ReaderAnalytics event with a reader error string and is marked deprecated, so uses of it
 * draw compiler warnings. It passes no arguments to the ReaderAnalytics constructor, so the reader
 * details are reached only through readerEvent. equals, hashCode and toString look at just
 * readerEvent and crsReaderError.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Deprecated("")
@Serializable
public class ReaderErrorEventAnalytics(
  public val readerEvent: ReaderAnalytics,
  public val crsReaderError: String,
) : ReaderAnalytics() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReaderErrorEventAnalytics) return false

    if (readerEvent != other.readerEvent) return false
    if (crsReaderError != other.crsReaderError) return false

    return true
  }

  override fun hashCode(): Int {
    var result = readerEvent.hashCode()
    result = 31 * result + crsReaderError.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReaderErrorEventAnalytics(" +
      "readerEvent=$readerEvent, " +
      "crsReaderError=$crsReaderError)"
  }
}
