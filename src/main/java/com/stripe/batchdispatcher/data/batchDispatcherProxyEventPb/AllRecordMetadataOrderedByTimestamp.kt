package com.stripe.batchdispatcher.data.batchDispatcherProxyEventPb

// The row of allRecordMetadataOrderedByTimestamp in this table's queries, the same shape as
// batchDispatcherLogEvent.AllRecordMetadataOrderedByTimestamp.
public data class AllRecordMetadataOrderedByTimestamp(
  public val uuid: String,
  public val size_bytes: Long,
  public val timestamp: Long,
)
