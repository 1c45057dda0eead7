package com.s.secure

/**
 * Card data sent as bytes and wiped once used.
 */
interface SensitiveData {
    fun clear()

    fun toByteArray(): ByteArray
}
