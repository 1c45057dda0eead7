package com.s.bytes;

import com.s.container.ComponentContainer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class ByteUtils {
        // Falls back to a zero-filled array of the given size when the range cannot be copied.
        private static byte[] copyOrZeros(byte[] bytes, int startIndex, int endIndex, int defaultReturn) {
                Object obj;
                try {
                        obj = Result.constructor_impl(ArraysKt.copyOfRange(bytes, startIndex, endIndex));
                } catch (Throwable th) {
                        obj = Result.constructor_impl(ResultKt.createFailure(th));
                }
                if (Result.exceptionOrNull_impl(obj) != null) {
                        ComponentContainer.Companion companion = ComponentContainer.INSTANCE;
                        obj = new byte[defaultReturn];
                }
                return (byte[]) obj;
        }

        @NotNull
        public final byte[] copyRange(byte[] bytes, int startIndex, int endIndex) {
                // Example: copying 2..6 from a 4-byte array gives 4 zero bytes, while 6..2 gives
                // an empty array.
                return copyOrZeros(bytes, startIndex, endIndex, RangesKt.coerceAtLeast(endIndex - startIndex, 0));
        }
}
