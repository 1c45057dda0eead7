/*
 * Holds one span record: uuid, serialized bytes, timestamp, byte size.
 */
package com.stripe.monitorlogsystem.data

data class MonitorProxySpanPb(
  val uuid: String,
  val protobuf_data: ByteArray,
  val timestamp: Long,
  val size_bytes: Long,
)
