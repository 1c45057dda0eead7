package com.sdk.storage

import com.sdk.codec.PayloadDecoder
import com.sdk.memory.zeroize
import com.sdk.sensitive.ClearableBytes
import com.s.ds.Lazies

/**
 * Raw payload whose first eight bytes decode to a header and whose remaining bytes
 * decode to a list of fixed-size ten-byte entries.
 *
 * Also zeroizes the payload and everything derived from it once it is no longer needed.
 */
internal class StorageDirectory(
    val payload: ByteArray,
    val extra: ByteArray,
    val decoder: PayloadDecoder,
) : ClearableBytes {

    private val entriesLazy: Lazy<List<StorageEntry>> =
        Lazies.create {
            buildList {
                val bytes = payload
                if (bytes.isNotEmpty()) {
                    // The decoded range must be a multiple of ten bytes, or the last copy throws;
                    // thirty decoded bytes give three entries.
                    val decrypted = decoder.copyRange(bytes, 8, bytes.size)
                    var offset = 0
                    while (offset < decrypted.size) {
                        val end = offset + 10
                        add(StorageEntry(decrypted.copyOfRange(offset, end)))
                        offset += 10
                    }
                }
            }
        }

    private val payloadsLazy: Lazy<List<ByteArray>> =
        Lazies.create {
            // Holds each entry's own tag array, so zeroizing an entry also clears its item here.
            getEntries().map { it.tag }
        }

    private val decryptedLazy: Lazy<ByteArray> =
        Lazies.create {
            if (payload.isNotEmpty()) decoder.copyRange(payload, 0, 8) else ByteArray(0)
        }

    /** Decoded first eight bytes of the payload, or an empty array when the payload is empty. */
    val decrypted: ByteArray
        get() = decryptedLazy.value

    /** Returns a copy of the raw payload */
    fun copyPayload(): ByteArray = payload.copyOf()

    fun getEntries(): List<StorageEntry> = entriesLazy.value

    fun getPayloads(): List<ByteArray> = payloadsLazy.value

    /**
     * Reading the lazy views here creates any that were never read before they are zeroized.
     */
    override fun clear() {
        zeroize(payload)
        zeroize(extra)
        zeroize(decrypted)
        getEntries().forEach { it.clear() }
        getPayloads().forEach { zeroize(it) }
    }

    /**
     * A copy, so callers cannot alter the payload held here.
     */
    override fun toByteArray(): ByteArray = payload.copyOf()
}
