/*
 * Copies a sub-range of a byte array and returns a zero-filled array instead of throwing when the
 * copy fails. The public method works out the size of that fallback array from the requested
 * range.
 */
package com.s.bytes;


import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class ByteUtils implements com.lorlatec.buffer.ByteArrayCopier, com.s.bits.ByteSlicer, com.sdk.codec.PayloadDecoder {
        // Falls back to a zero-filled array of the given size when the range cannot be copied.
        private static byte[] copyOrZeros(byte[] bytes, int startIndex, int endIndex, int defaultReturn) {
                Object obj;
                try {
                        obj = ArraysKt.copyOfRange(bytes, startIndex, endIndex);
                } catch (Throwable th) {
                        // Any Throwable from copyOfRange lands here, such as indices outside the
                        // array or a start index past the end index.
                        obj = new byte[defaultReturn];
                }
                return (byte[]) obj;
        }

        @NotNull
        public final byte[] copyRange(byte[] bytes, int startIndex, int endIndex) {
                // The fallback length is the end index minus the start index, clamped at zero.
                // With a 3-byte array, copyRange(b, 2, 6) yields four zero bytes and copyRange(b,
                // 5, 2) yields an empty array.
                return copyOrZeros(bytes, startIndex, endIndex, RangesKt.coerceAtLeast(endIndex - startIndex, 0));
        }
}
