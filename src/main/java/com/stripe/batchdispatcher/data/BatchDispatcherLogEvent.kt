/*
 * Holds one stored log event row: id, serialized payload, timestamp, byte size.
 */
package com.stripe.batchdispatcher.data

internal data class BatchDispatcherLogEvent(
    val uuid: String,
    val protobuf_data: ByteArray,
    val timestamp: Long,
    val size_bytes: Long,
)
