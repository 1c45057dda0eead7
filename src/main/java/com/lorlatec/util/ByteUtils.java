package com.lorlatec.util;

/**
 * Bytes as unsigned numbers.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static int toInt(byte value) {
        return value & 0xFF;
    }
}
