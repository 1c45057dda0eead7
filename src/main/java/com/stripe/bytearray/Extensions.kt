package com.stripe.bytearray

/** Lower-case hex digits, as toHexString writes them, by nibble value. */
private val hexCharMapping: List<Byte> = "0123456789abcdef".map { it.code.toByte() }

object Extensions {

    /** Adds a byte to the back of the array. */
    fun ByteArray.addToBack(b: Byte): ByteArray = this + b

    /** Adds a byte to the front of the array. */
    fun ByteArray.addToFront(b: Byte): ByteArray = byteArrayOf(b) + this

    /** Converts every byte to a zero in place. */
    fun ByteArray.clear() {
        // Zeroes the same instance, so every holder of this array sees the zeros.
        fill(0)
    }

    /**
     * hex to byte
     */
    fun String.hexStringToByteArray(): ByteArray {
        // Reads two characters per byte, so "0aff" gives [10, -1]; characters that are not hex
        // make toInt throw NumberFormatException.
        val len = this.length / 2
        val buffer = ByteArray(len)
        var index = 0
        for (i in 0 until len) {
            val cIndex = i * 2
            val temp = this.substring(cIndex, cIndex + 2)
            // toByte keeps the low 8 bits, so values 128 to 255 become negative bytes.
            val b = temp.toInt(16).toByte()
            buffer[index++] = b
        }
        return buffer
    }

    /** Replace all instances of the given byte with the given value. */
    fun ByteArray.replace(
        delimiter: Byte,
        replacement: Byte
    ): ByteArray = apply {
        // Changes the receiver itself; the returned array is that same instance, not a copy.
        for (i in indices) {
            if (this[i] == delimiter) {
                this[i] = replacement
            }
        }
    }

    /**
     * Attempts to copy this array into the given destination array starting at [destinationOffset],
     * from [sourceOffset], copying [length] bytes. Throws a [IndexOutOfBoundsException] if the
     * copy bounds are invalid or outside the bounds of the destination array.
     */
    @Suppress("NO_REFLECTION_IN_CLASS_PATH")
    fun ByteArray.safeCopyTo(
        destination: ByteArray,
        destinationOffset: Int,
        sourceOffset: Int,
        length: Int
    ) {
        // Checked before copying, so a failing call writes nothing to the destination.
        if (destination.size < destinationOffset + length || size < sourceOffset + length) {
            throw IndexOutOfBoundsException(
                "Copy bounds check failed: Source [size=${size}, range=${sourceOffset}..${sourceOffset + length}], " +
                "Destination [size=${destination.size}, range=${destinationOffset}..${destinationOffset + length}]"
            )
        }

        // The end index is exclusive: sourceOffset 2 with length 3 copies indices 2, 3 and 4.
        copyInto(
            destination,
            destinationOffset,
            sourceOffset,
            sourceOffset + length
        )
    }

    fun ByteArray.toHexString(): String {
        return joinToString("") {
            // toUByte keeps -1 as "ff" instead of "-1", and padding keeps 10 as "0a".
            it.toUByte().toString(16).padStart(2, '0')
        }
    }

    @Suppress("MagicNumber", "ComplexMethod")
    fun ByteArray.toHexStringAsByteArray(): ByteArray {
        return ByteArray(size * 2).let { array ->
            var i = 0
            for (b in this) {
                // The mask keeps sign extension out of the index: -1 shifted right is still -1,
                // and masking gives 15.
                array[i++] = hexCharMapping[b.toInt().shr(4).and(0x0F)].toByte()
                array[i++] = hexCharMapping[b.toInt().and(0x0F)].toByte()
            }
            array
        }
    }
}
