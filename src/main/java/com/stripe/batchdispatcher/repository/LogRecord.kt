/*
 * Holds one stored log entry: its serialized protobuf payload plus identifying metadata.
 */
package com.stripe.batchdispatcher.repository

internal data class LogRecord(
    val uuid: String,
    val protobufData: ByteArray,
    val timestamp: Long,
    val sizeBytes: Long
)
