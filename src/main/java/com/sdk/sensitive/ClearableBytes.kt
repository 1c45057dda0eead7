package com.sdk.sensitive

/**
 * Card data held as bytes, wiped once used.
 */
interface ClearableBytes : Clearable {
    fun toByteArray(): ByteArray
}
