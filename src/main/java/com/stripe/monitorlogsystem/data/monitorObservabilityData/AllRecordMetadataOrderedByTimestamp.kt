/*
 * Holds a record's uuid, byte size and timestamp, without its payload.
 */
package com.stripe.monitorlogsystem.data.monitorObservabilityData

public data class AllRecordMetadataOrderedByTimestamp(
  public val uuid: String,
  public val size_bytes: Long,
  public val timestamp: Long,
)
