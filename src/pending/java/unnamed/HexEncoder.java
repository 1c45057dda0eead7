/*
 * Encodes bytes as two characters each, taken from a 16-character alphabet. A 512-entry table
 * built once in the constructor turns each byte into both digits with two array reads and no
 * shifts at encode time.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseEncoding {
    public final char[] hexDigits;

    public HexEncoder(EncodingAlphabet encodingAlphabet) {
        super(encodingAlphabet, null);
        this.hexDigits = new char[512];

        char[] chars = encodingAlphabet.chars;
        int length = chars.length;
        // Rejects any alphabet that does not have exactly 16 characters.
        Assertions.checkArgument(length == 16);
        // Entries 0-255 hold each byte's high-nibble digit, entries 256-511 its low-nibble digit.
        for (int i = 0; i < 256; i++) {
            char[] digits = this.hexDigits;
            // For byte 171 (0xAB), slot 171 gets chars[10] and slot 427 gets chars[11].
            digits[i] = chars[i >>> 4];
            digits[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bytes, int len) throws IOException {
        int length = bytes.length;
        // Requires 0 ≤ len ≤ bytes.length. Only the first len bytes are encoded, and len 0 appends
        // nothing.
        Assertions.checkPositionIndexes(0, len, length);
        for (int j = 0; j < len; j++) {
            // Masking turns the signed byte into 0 to 255, for example -85 becomes 171, so it is a
            // valid index into the table.
            int value = bytes[j] & 255;
            char[] digits = this.hexDigits;
            ((Appendable) sb).append(digits[value]);
            ((Appendable) sb).append(digits[value | 256]);
        }
    }
}
