package com.s.buffer

/**
 * A piece of a message, as bytes.
 */
interface ByteSerializable {
    fun toByteArray(): ByteArray
}
