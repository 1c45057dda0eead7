/*
 * Static helpers between byte arrays and hex text; ByteArrayConvertible.toHexString uses
 * bytesToHex.
 */
package com.support.hex;

import org.jetbrains.annotations.NotNull;

/**
 * Hex text of bytes (upper case, no separators) and back.
 */
public final class HexUtils {
    private HexUtils() {
    }

    @NotNull
    public static byte[] hexToBytes(@NotNull String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Each pair of digits is parsed in base 16 and cast, so "FF" gives the byte -1;
            // lower-case digits parse too, and a non-hex pair throws NumberFormatException.
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    @NotNull
    public static String bytesToHex(@NotNull byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %02X formats a byte as unsigned, so -1 gives "FF" and 10 gives "0A".
            out.append(String.format("%02X", b));
        }
        return out.toString();
    }
}
