/*
 * Holds a batch event as two byte arrays, with equality and hashing by array content.
 */
package unnamed

data class RawBatchEvent(
        val data: ByteArray,
        val metadata: ByteArray
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RawBatchEvent
        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false
        return true
    }

    /**
     * Hashing uses content too, so events that are equal by content give equal hashes and behave
     * correctly in hash-based collections.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    companion object {
        val EMPTY = byteArrayOf()
    }
}
