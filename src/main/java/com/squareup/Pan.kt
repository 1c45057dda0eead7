package com.squareup

import java.io.Serializable

/**
 * A card number (primary account number) as its characters. It is a [CharSequence] so that the brand and Luhn
 * checks read it directly; [toString] masks all but the last four characters.
 */
class Pan(private val chars: CharArray) : CharSequence, Serializable {
    override val length: Int get() = chars.size

    override fun get(index: Int): Char = chars[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        Pan(chars.copyOfRange(startIndex, endIndex))

    /** The last [count] characters in the clear. */
    fun unsafeUnmasked(count: Int): String = String(chars, length - count, count)

    /** The number as UTF-8 bytes, for the keyed card proto. */
    fun createByteArray(): ByteArray = String(chars).toByteArray(Charsets.UTF_8)

    override fun equals(other: Any?): Boolean = other is Pan && chars.contentEquals(other.chars)

    override fun hashCode(): Int = chars.contentHashCode()

    override fun toString(): String = "*".repeat(maxOf(0, length - 4)) + String(chars, maxOf(0, length - 4), minOf(4, length))

    companion object {
        /** A number known only by its last digits (a card read by a reader that tells no more). */
        @JvmStatic
        fun fromUnmaskedDigits(digits: String): Pan = Pan(digits.toCharArray())
    }
}
