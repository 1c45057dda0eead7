package ca.dalrerix.agnos.impl.ola.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Helper for flattening primitive types into single bytes
 */
public final class ByteHelper {

    @NotNull
    public static final ByteHelper INSTANCE = new ByteHelper();

    private ByteHelper() {
    }

    @NotNull
    final private static char[] HEX_ARRAY = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    @NotNull
    public final String bytesToHexString(boolean isPrefixedOx, byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int length = bytes.length;

        for(int i = 0; i < length; ++i) {
            byte b = bytes[i];
            int index = (i * 2);
            // Masking with 255 drops sign extension: (byte)0xFF gives 255, so value >>> 4 stays
            // within 0..15.
            int value = b & 255;
            hexChars[index] = HEX_ARRAY[value >>> 4];
            // The low nibble is the same for b and value. Example: {0x0A, (byte)0xFF} with the
            // prefix gives "0x0AFF".
            hexChars[index + 1] = HEX_ARRAY[b & 15];
        }

        return (isPrefixedOx ? "0x" : "") + new String(hexChars);
    }

    /**
     * extracts a byte from an int,
     * byte 0 is LowEndian, byte 3 (int) is HighEndian
     * @param value : the int to extract the byte
     * @param position : LowEndian position
     * @return the extracted byte
     */
    public final byte extractByteFromInt(int value, int position) {
        // Only positions 0..3 are meaningful. Java uses only the low 5 bits of an int shift count,
        // so position 4 reads byte 0 again. Example: (0x12345678, 1) gives 0x56.
        return (byte) ((value >>> (position * 8)) & 0xFF);
    }

    /**
     * extracts a byte from an long,
     * byte 0 is LowEndian, byte 7 (long) is HighEndian
     * @param value : the long to extract the byte
     * @param position : LowEndian position
     * @return the extracted byte
     */
    public final byte extractByteFromLong(long value, int position) {
        // Positions 0..7 are meaningful, since long shift counts use only their low 6 bits.
        return (byte) ((value >>> (position * 8)) & 0xFF);
    }

    /**
     * Splits an int into its 4 bytes, least significant byte first.
     * @param value the int to split
     * @return the 4 bytes of the value
     */
    @NotNull
    public final byte[] extract_4bytes_fromInt_BE(int value) {
        // Example: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        byte[] bytes = new byte[4] ;
        bytes[0] = extractByteFromInt( value, 0) ;
        bytes[1] = extractByteFromInt( value, 1) ;
        bytes[2] = extractByteFromInt( value, 2) ;
        bytes[3] = extractByteFromInt( value, 3) ;

        return bytes;
    }
}
