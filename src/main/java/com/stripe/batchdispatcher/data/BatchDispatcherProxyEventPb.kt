/*
 * Holds one row of uuid, encoded payload, timestamp and byte size as a value type. Because data
 * class defaults compare, hash and print a ByteArray by reference, toString, equals and hashCode
 * are overridden to use the array's contents, so equal objects also get equal hashes.
 */
package com.stripe.batchdispatcher.data

public data class BatchDispatcherProxyEventPb(
  public val uuid: String,
  public val protobuf_data: ByteArray,
  public val timestamp: Long,
  public val size_bytes: Long,
) {
  override fun toString(): String = StringBuilder().apply{
    append("BatchDispatcherProxyEventPb").append("(")
    append("uuid=").append(this@BatchDispatcherProxyEventPb.uuid).append(", ")
    // contentToString prints the bytes, for example [1, 2], instead of an array identity.
    append("protobuf_data=").append(protobuf_data.contentToString()).append(", ")
    append("timestamp=").append(this@BatchDispatcherProxyEventPb.timestamp).append(", ")
    append("size_bytes=").append(this@BatchDispatcherProxyEventPb.size_bytes).append(")")
  }.toString()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BatchDispatcherProxyEventPb) return false

    if (uuid != other.uuid) return false
    // The payload array is compared by content, not by reference
    if (!protobuf_data.contentEquals(other.protobuf_data)) return false
    if (timestamp != other.timestamp) return false
    if (size_bytes != other.size_bytes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uuid.hashCode()
    // contentHashCode matches the content comparison in equals; each field is folded in with the
    // multiplier 31 in declaration order.
    result = 31 * result + protobuf_data.contentHashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + size_bytes.hashCode()
    return result
  }
}
