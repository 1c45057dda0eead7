/*
 * A record's uuid, size and timestamp, without the payload bytes.
 */
package com.stripe.monitorlogsystem

data class MonitorRecordMetadata(
    val uuid: String,
    val sizeBytes: Long,
    val timestamp: Long
)
