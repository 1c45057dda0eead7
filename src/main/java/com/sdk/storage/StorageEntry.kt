package com.sdk.storage

import com.sdk.memory.zeroize
import com.sdk.sensitive.Clearable
import com.s.ds.Lazies

/**
 * Entry layout: four leading bytes, a byte at offset 4, a byte at offset 5,
 * two bytes at offsets 6 and 7, then the remaining bytes.
 */
internal class StorageEntry(val value: ByteArray) : Clearable {

    /**
     * TAG_LENGTH is also the index of the length byte, and VALUE_END is where the remainder
     * starts, so a ten-byte entry has a two-byte remainder.
     */
    private companion object {
        const val TAG_LENGTH = 4
        const val TYPE_INDEX = 5
        const val HEADER_START = 6
        const val VALUE_END = 8
    }

    private val tagLazy: Lazy<ByteArray> =
        Lazies.create { value.copyOfRange(0, TAG_LENGTH) }

    private val lengthByteLazy: Lazy<Byte> =
        Lazies.create { value[TAG_LENGTH] }

    val typeByteLazy: Lazy<Byte> =
        Lazies.create { value[TYPE_INDEX] }

    private val valueHeaderLazy: Lazy<ByteArray> =
        Lazies.create { value.copyOfRange(HEADER_START, VALUE_END) }

    private val remainderLazy: Lazy<ByteArray> =
        Lazies.create { value.copyOfRange(VALUE_END, value.size) }

    /** First four bytes of the entry. */
    val tag
        get() = tagLazy.value

    /** Byte at offset 4. */
    val lengthByte: Byte
        get() = lengthByteLazy.value

    /**
     * Bytes at offsets 6 and 7.
     */
    val valueHeader
        get() = valueHeaderLazy.value

    /**
     * Bytes from offset 8 to the end of the entry.
     */
    val remainder
        get() = remainderLazy.value

    /**
     * Only arrays are zeroized; the length and type bytes are primitive copies. Views never read
     * are created here first.
     */
    override fun clear() {
        zeroize(value)
        zeroize(tag)
        zeroize(valueHeader)
        zeroize(remainder)
    }
}
