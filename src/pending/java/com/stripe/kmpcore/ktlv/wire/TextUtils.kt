/*
 * Decodes a hex string into bytes, two digits per byte, returning an empty array for empty input
 * and throwing IllegalArgumentException for odd length or non-hex characters.
 */
package com.stripe.kmpcore.ktlv.wire

internal object TextUtils {
    internal fun byteArrayFromHexStringOrThrow(input: CharSequence): ByteArray =
        when {
            input.isEmpty() -> {
                ByteArray(0)
            }

            // An odd length would leave a final digit with no partner to form a byte.
            input.length % 2 != 0 -> {
                throw IllegalArgumentException(
                    "Input string (length ${input.length}) must be a multiple of 2 characters long",
                )
            }

            else -> {
                require(input.all { it.isHexDigit() }) {
                    "Input string contains invalid (non-hexadecimal) characters"
                }

                // Each pair of hex digits encodes one byte.
                val byteSequence = input.chunkedSequence(2) { chunk ->
                    (((chunk[0].digitToInt(16) shl 4) or chunk[1].digitToInt(16))).toByte()
                }
                val byteIterator = byteSequence.iterator()
                // The array is sized to length / 2, so the iterator fills one byte per slot; for
                // example, "1F2A" gives 0x1F then 0x2A.
                ByteArray(input.length / 2) { byteIterator.next() }
            }
        }
}
