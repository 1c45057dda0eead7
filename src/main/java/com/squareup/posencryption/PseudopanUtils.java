/*
 * Turns a digit string into a byte array: a prefix and '0' padding bring it to 32 characters, then
 * HexByteParser parses each two-character pair into one byte.
 */
package com.squareup.posencryption;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.PreconditionHelpers;

/**
 * Helpers for converting pseudopan strings to bytes.
 */
public abstract class PseudopanUtils {
    public static byte[] pseudopanToBytes(String pseudopan) {
        // Prefix the count of digits beyond 12, then bring the string to 32 characters with '0'.
        String paddedKey = StringsKt.padEnd(pseudopan.length() - 12 + pseudopan, 32, '0');
        // A 32-character result always passes; only a longer, odd-length string reaches the error
        // path.
        if (paddedKey.length() % 2 == 0) {
            Function1 parseByte = HexByteParser.INSTANCE;
            SlidingWindowKt.checkWindowSizeStep(2, 2);
            int length = paddedKey.length();
            int windowCount = length / 2;
            int partialWindow = length % 2 == 0 ? 0 : 1;
            ArrayList list = new ArrayList<>(windowCount + partialWindow);
            // Two characters per byte
            for (int start = 0; start >= 0 && start < length; start += 2) {
                int end = start + 2;
                if (end < 0 || end > length) {
                    end = length;
                }
                list.add(parseByte.invoke(paddedKey.subSequence(start, end)));
            }
            return CollectionsKt.toByteArray(list);
        }
        PreconditionHelpers.throwIllegalArgument("Must have an even length");
        return null;
    }
}
