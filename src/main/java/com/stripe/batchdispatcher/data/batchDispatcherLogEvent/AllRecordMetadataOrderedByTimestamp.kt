/*
 * Immutable row holding a record's uuid, size in bytes and timestamp, with value equality over all
 * three fields.
 */
package com.stripe.batchdispatcher.data.batchDispatcherLogEvent

public class AllRecordMetadataOrderedByTimestamp(
  public val uuid: String,
  public val size_bytes: Long,
  public val timestamp: Long,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AllRecordMetadataOrderedByTimestamp) return false
    return true &&
        this.uuid == other.uuid &&
        this.size_bytes == other.size_bytes &&
        this.timestamp == other.timestamp
  }

  /**
   * Combines the three field hashes with multiplier 31 in declaration order, so equal instances
   * hash alike as equals requires.
   */
  override fun hashCode(): Int {
    var result = uuid.hashCode()
    result = 31 * result + size_bytes.hashCode()
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String =
      "AllRecordMetadataOrderedByTimestamp(uuid=$uuid, size_bytes=$size_bytes, timestamp=$timestamp)"
}
