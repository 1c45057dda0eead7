/*
 * Attaches a secure session revocation's title, description and UX hint text to a wrapped
 * ReaderAnalytics event as a serializable value. The superclass is built with no arguments, so the
 * reader details are reached through readerEvent. Equality, hashing and toString use readerEvent
 * and the three strings, in that order.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public class SecureSessionRevocationEventAnalytics(
  public val readerEvent: ReaderAnalytics,
  public val title: String,
  public val description: String,
  public val uxHintString: String,
) : ReaderAnalytics() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SecureSessionRevocationEventAnalytics) return false

    if (readerEvent != other.readerEvent) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (uxHintString != other.uxHintString) return false

    return true
  }

  /**
   * Starts from readerEvent's hash, so the result depends on whatever ReaderAnalytics.hashCode
   * computes before the three strings are folded in.
   */
  override fun hashCode(): Int {
    var result = readerEvent.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + uxHintString.hashCode()
    return result
  }

  override fun toString(): String {
    return "SecureSessionRevocationEventAnalytics(" +
      "readerEvent=$readerEvent, " +
      "title=$title, " +
      "description=$description, " +
      "uxHintString=$uxHintString)"
  }
}
