/*
 * Holds one stored span record (id, byte payload, timestamp and byte size), compared, hashed and
 * printed by the payload's contents.
 */
package com.stripe.batchdispatcher.data

class BatchDispatcherProxySpanPb(
    val uuid: String,
    val protobuf_data: ByteArray,
    val timestamp: Long,
    val size_bytes: Long,
) {
    /**
     * Arrays use reference equality by default, so contentEquals makes records with identical
     * bytes equal, and hashCode uses contentHashCode to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is BatchDispatcherProxySpanPb &&
        uuid == other.uuid &&
        protobuf_data.contentEquals(other.protobuf_data) &&
        timestamp == other.timestamp &&
        size_bytes == other.size_bytes)

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + protobuf_data.contentHashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + size_bytes.hashCode()
        return result
    }

    override fun toString(): String =
        "BatchDispatcherProxySpanPb(uuid=$uuid, protobuf_data=${protobuf_data.contentToString()}, timestamp=$timestamp, size_bytes=$size_bytes)"
}
