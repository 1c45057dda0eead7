package com.stripe.kmpcore.ktlv.wire

internal object Parser {
    /**
     * Consumes a length field from the given byte array, beginning at the given [startIndex], and
     * returns a [Decoded] object containing the logical length of the associated data object and
     * the number of bytes consumed.
     *
     * It supports "short form" lengths up to 127 bytes, held in a single byte, as well as
     * multi-byte lengths, where the lower 7 bits of the leading byte give the number of length
     * data bytes that follow. This parser implementation imposes a limit of 4 bytes total
     * (1 leading byte, and 3 data bytes).
     */
    internal fun lengthFromByteArray(
        input: ByteArray,
        startIndex: Int,
    ): Result<Decoded<Int>> =
        runCatching {
            // A start index equal to the size also fails, because at least one byte is needed.
            require(input.size > startIndex) {
                "Length start index $startIndex beyond bounds ${input.size}"
            }

            val inputIter = input.asSequence().drop(startIndex).iterator()

            // Starting at the length start index, grab the next byte.
            val leadingByte = inputIter.next()

            // If the most significant bit in the leading byte is zero, the leading byte represents
            // a "short form" value length (127 bytes or less), so we're done parsing. If set, the
            // lower 7 bits in the leading byte indicate how many data bytes are present as a
            // multi-byte length field -- produce a Decoded instance after pulling in those bytes.
            if (leadingByte.toInt() and 0b10000000 == 0b10000000) {
                // Number of length data bytes following the leading byte.
                val lengthFieldSize = (leadingByte.toInt() and 0b01111111)

                // A leading byte of 0x80 gives no length bytes and is rejected, so the
                // indefinite-length form is not supported.
                require(lengthFieldSize > 0) {
                    "Multi-byte length field at $startIndex is empty and does not encode a length"
                }

                // Three bytes cap the length at 0xFFFFFF (16,777,215), which always fits a
                // non-negative Int. A fourth byte could overflow into the sign bit.
                require(lengthFieldSize <= 3) {
                    "Multi-byte length field at $startIndex is $lengthFieldSize bytes long which exceeds the parser limit of 3"
                }

                var accumulator = 0

                // Grab the next N length field bytes and add them to the accumulator. The first
                // byte we grab is the most significant byte for the length value.
                for (ix in lengthFieldSize downTo 1) {
                    // Fails when the input ends inside the length field.
                    require(
                        inputIter.hasNext(),
                    ) { "Unexpected end of length beginning at $startIndex" }

                    accumulator = accumulator shl 8
                    // Masking with 0xFF undoes sign extension of bytes above 0x7F. For example, 82
                    // 01 2C yields (0x01 shl 8) or 0x2C = 300, with 3 bytes consumed.
                    accumulator = (accumulator) or (inputIter.next().toInt() and 0b11111111)
                }

                // Return a Decoded instance with the length of the data value as read from the
                // input, and the number of length data bytes plus the leading byte as bytes read.
                Decoded(accumulator, lengthFieldSize + 1)
            } else {
                // Return a Decoded instance with the "short form" length indicated in the leading
                // byte and a bytes-read value of 1 (consuming the leading byte).
                Decoded(leadingByte.toInt(), 1)
            }
        }

    /**
     * Given an input to search and a start index, consume a tag and return [Decoded] with the
     * content of the found tag and the [Decoded.bytesConsumed] being the number of bytes that were
     * read from the input.
     */
    internal fun tagFromByteArray(
        input: ByteArray,
        startIndex: Int,
    ): Result<Decoded<Tag>> =
        runCatching {
            require(input.size > startIndex) {
                "Tag start index $startIndex beyond bounds ${input.size}"
            }

            val inputIter = input.asSequence().drop(startIndex).iterator()

            // Starting at the tag start index, grab the next byte.
            val leadingByte = inputIter.next()

            // If all lower 5 bits in the leading byte for the dataTag are set, then a multi-byte
            // dataTag follows. Otherwise, the leading byte represents a complete dataTag and we're
            // done parsing.
            if (leadingByte.toInt() and 0b00011111 == 0b00011111) {
                // In the multi-byte dataTag variant, we'll continue to pull in bytes until we reach
                // one with bit 8 cleared (e.g., where `leading_byte & 0b1000_0000 == 0`), which
                // indicates there are no more dataTag bytes remaining.
                val tagBytes = mutableListOf(leadingByte)

                // There is no cap on tag length. For example, 9F 02 is a two-byte tag and 1F 81 01
                // is a three-byte tag.
                while (inputIter.hasNext()) {
                    val nextTagByte = inputIter.next()

                    // Stash the next byte that belongs to the multi-byte tag.
                    tagBytes.add(nextTagByte)

                    // If bit 8 isn't set, we've found the end of this multi-byte tag, ignoring
                    // other bytes from the iterator and constructing the parsed tag using the
                    // bytes we tracked.
                    if (nextTagByte.toInt() and 0b10000000 == 0) {
                        // The bytes were just validated here, so the unchecked constructor is
                        // enough.
                        return@runCatching Decoded(
                            Tag.fromByteArrayUnchecked(tagBytes.toByteArray()),
                            tagBytes.size,
                        )
                    }
                }

                // If we reached this error condition, then no byte with bit 8 cleared was found
                // before the end of the input.
                throw IllegalArgumentException("Tag unexpected end of input beginning at $startIndex")
            }

            // The leading byte contains a complete tag, so we take this byte and report a
            // bytes-read value of 1.
            Decoded(Tag.fromByteArrayUnchecked(byteArrayOf(leadingByte)), 1)
        }

    /**
     * bytesConsumed covers tag, length and value. For example, 5A 02 12 34 gives tag 5A, a 2-byte
     * value, and 4 bytes consumed.
     */
    @JvmName("tlvDataObjectFromByteArray-gIAlu-s\$kmpcore_modules_ktlv")
    internal fun tlvDataObjectFromByteArray(
        input: ByteArray,
        startIndex: Int,
    ): Result<Decoded<TlvDataObject>> =
        runCatching {
            // Begin by parsing the TLV tag and length values and their total "length".
            val (dataTag, tagBytesRead) = tagFromByteArray(input, startIndex).getOrThrow()
            // Failures from tag or length parsing are rethrown and surface as this call's failure.
            val (dataLength, lengthBytesRead) =
                lengthFromByteArray(
                    input,
                    // When reading the length field for a TLV object, we need to start where the
                    // tag field we just read ends.
                    startIndex + tagBytesRead,
                ).getOrThrow()

            // The value field begins right after the tag and length fields; check that enough
            // bytes remain in the input for the data.
            val valueOffset = tagBytesRead + lengthBytesRead
            val maxIndex = input.size
            // Counts only the bytes after the tag and length fields, which are known to exist
            // because they were just read.
            val remainingBytes = maxIndex - startIndex - valueOffset

            // Rejects values that run past the end of the input rather than truncating them.
            require(remainingBytes >= dataLength) {
                "Unexpected end of BER-TLV data object beginning at $startIndex -- object requires " +
                    "$dataLength bytes of data but only $remainingBytes is present"
            }

            // Copy the value field.
            val dataValue = input.copyOfRange(startIndex + valueOffset, startIndex + valueOffset + dataLength)

            // The value is a copy, so later changes to input do not affect the object.
            Decoded(TlvDataObject(dataTag, dataValue), valueOffset + dataLength)
        }

    /**
     * Parses every object up to the end of input. One malformed object fails the whole list.
     */
    @JvmName("tlvObjectListFromByteArray-gIAlu-s\$kmpcore_modules_ktlv")
    internal fun tlvObjectListFromByteArray(
        input: ByteArray,
        startIndex: Int,
    ): Result<Decoded<TlvObjectList>> =
        runCatching {
            // Uses >= so that a start index equal to the size yields an empty list with 0 bytes
            // consumed.
            require(input.size >= startIndex) {
                "TLV object list start index $startIndex beyond bounds ${input.size}"
            }

            var cursor = startIndex
            val inputSize = input.size
            val dataObjects = mutableListOf<TlvDataObject>()

            while (cursor < inputSize) {
                // Tolerate padding zero bytes found between data objects by advancing the cursor
                // until we reach a non-zero byte.
                if (input[cursor] == 0.toByte()) {
                    // Because zero bytes are skipped, 0x00 is never read as a tag.
                    cursor += 1
                } else {
                    // A non-zero byte starts a TLV data object; parse it and walk forward in the
                    // input by the number of bytes it used.
                    val (dataObject, bytesRead) = tlvDataObjectFromByteArray(input, cursor).getOrThrow()
                    // bytesRead is at least 2 (one tag byte and one length byte), so the loop
                    // always advances.
                    cursor = cursor + bytesRead

                    // Toss the data object we just found into the collection and go round again.
                    dataObjects.add(dataObject)
                }
            }

            // The count includes skipped padding, so on success it equals input.size - startIndex.
            Decoded(TlvObjectList(dataObjects), cursor - startIndex)
        }

    /**
     * Pairs a parsed value with the number of input bytes it used.
     */
    internal data class Decoded<T>(
        val value: T,
        val bytesConsumed: Int,
    )
}
