package com.squareup.util;

import kotlin.collections.ArraysKt;

/**
 * Utility for converting bytes (in hexadecimal) to a string.
 */
public abstract class HexStrings {

    /**
     * Given a byte array, return the corresponding hexadecimal representation.
     */
    public static final String toHexString(byte[] bytes) {
        String format = "%02X";
        // %02X pads every byte to two uppercase hex digits, so 0x0A gives "0A", not "A".
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", b -> String.format(format, b));
    }
}
