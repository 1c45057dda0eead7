package com.s.util

/**
 * A byte read as 0..255.
 */
object UnsignedBytes {
    @JvmStatic
    fun toInt(value: Byte): Int = value.toInt() and 0xFF
}
