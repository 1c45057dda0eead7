/*
 * One stored record: its serialized protobuf bytes plus uuid, timestamp and size.
 */
package com.stripe.monitorlogsystem

data class MonitorRecord(
    val uuid: String,
    val protobufData: ByteArray,
    val timestamp: Long,
    val sizeBytes: Long
)
