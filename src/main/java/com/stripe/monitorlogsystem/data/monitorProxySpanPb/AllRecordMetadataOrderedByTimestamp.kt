/*
 * Holds one row from allRecordMetadataOrderedByTimestamp: uuid, byte size and timestamp, without
 * the payload.
 */
package com.stripe.monitorlogsystem.data.monitorProxySpanPb

public data class AllRecordMetadataOrderedByTimestamp(
  public val uuid: String,
  public val size_bytes: Long,
  public val timestamp: Long,
)
