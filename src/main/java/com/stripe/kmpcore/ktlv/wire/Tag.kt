package com.stripe.kmpcore.ktlv.wire

/**
 * An opaque wrapper for the raw "dataTag" bytes associated with a BER-TLV data object.
 */
class Tag internal constructor(private val rawBytes: ByteArray) {
    companion object {
        /**
         * Given a byte array, parse or throw.
         */
        fun fromByteArrayOrThrow(bytes: ByteArray): Tag {
            // Fails fast with a clearer message, before the parser's own bounds check would fire.
            require(bytes.isNotEmpty()) { "Tag must be a least 1 byte long" }

            // Parse the tag and check that it used up all of the given bytes.
            val (parsed, bytesConsumed) = Parser.tagFromByteArray(bytes, 0).getOrThrow()

            // Trailing bytes are rejected. For example, 9F 02 01 parses a two-byte tag and fails
            // with 1 extra byte.
            return if (bytesConsumed != bytes.size) {
                throw IllegalArgumentException(
                    "An extra ${bytes.size - bytesConsumed} bytes of data are " +
                        "present after the end of the tag",
                )
            } else {
                parsed
            }
        }

        fun fromStringOrThrow(input: CharSequence) = fromByteArrayOrThrow(TextUtils.byteArrayFromHexStringOrThrow(input))

        /**
         * Performs no validation, so callers must pass exactly one complete tag.
         */
        @JvmName("fromByteArrayUnchecked\$kmpcore_modules_ktlv")
        internal fun fromByteArrayUnchecked(bytes: ByteArray): Tag = Tag(bytes)
    }

    /**
     * Equality and the hash code below compare contents rather than identity, so equal bytes give
     * equal map keys.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is Tag -> rawBytes.contentEquals(other.rawBytes)
            else -> false
        }

    /**
     * Inspects the construction bit for the [Tag].
     */
    val construction: Construction
        get() = Construction.fromLeadingByte(rawBytes[0].toUByte())

    override fun hashCode(): Int = rawBytes.contentHashCode()

    /**
     * Uppercase hex, for example "9F02".
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = rawBytes.toHexString(HexFormat.UpperCase)
}
