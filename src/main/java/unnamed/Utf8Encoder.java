/*
 * Encodes UTF-16 text into UTF-8 with absolute ByteBuffer puts, so the buffer's position and limit
 * never move. A first loop copies ASCII at one byte per char. At the first other char, a second
 * loop encodes whole code points while at least four bytes remain. A third loop then fits code
 * points one by one into the last few bytes and stops before one that would not fit. A high
 * surrogate followed by a low one is joined into one code point, and one without a partner becomes
 * '?'.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class Utf8Encoder {
    /**
     * Encodes at most 65535 chars of {@code src} into at most 65535 bytes of {@code dst}.
     * Returns the number of chars consumed in the high 16 bits and the number of bytes
     * written in the low 16 bits.
     */
    public static final int encodeUtf8(ByteBuffer dst, CharSequence src, int srcOffset, int srcEndExclusive, int dstOffset, int dstEndExclusive) {
        // Both limits cap the work at 65535 so each count fits the 16 bits of the result;
        // dstEndExclusive is capped as an index, not as a count.
        int srcLimit = Math.min(srcEndExclusive, srcOffset + 65535);
        if (dstEndExclusive > 65535) {
            dstEndExclusive = 65535;
        }
        int srcIndex = srcOffset;
        int dstIndex = dstOffset;
        while (dstIndex < dstEndExclusive && srcIndex < srcLimit) {
            int next = srcIndex + 1;
            char c = src.charAt(srcIndex);
            // (c & 0xff80) == 0 holds exactly for chars 0 to 127.
            if ((c & 0xff80) == 0) {
                dst.put(dstIndex, (byte) c);
                dstIndex++;
                srcIndex = next;
                continue;
            }
            // From the first non-ASCII char on, encode while four bytes are sure to fit.
            int safeLimit = dstEndExclusive - 3;
            // safeLimit - dstIndex > 0 means at least four bytes remain, enough for any single
            // code point, so no size check is needed inside.
            while (safeLimit - dstIndex > 0 && srcIndex < srcLimit) {
                int afterChar = srcIndex + 1;
                int codePoint = src.charAt(srcIndex);
                if (Character.isHighSurrogate((char) codePoint)) {
                    // A pair cut by srcLimit, including one cut by the 65535-char cap, is treated
                    // as unpaired and becomes '?'.
                    if (afterChar != srcLimit && Character.isLowSurrogate(src.charAt(afterChar))) {
                        srcIndex += 2;
                        // Joins the pair: high 55357 and low 56832 give (125 << 10) | 512 =
                        // 128512, which is U+1F600.
                        codePoint = (codePoint - 55232) << 10 | (src.charAt(afterChar) - 56320);
                    } else {
                        srcIndex = afterChar;
                        codePoint = '?';
                    }
                } else {
                    srcIndex = afterChar;
                }
                int written;
                if (codePoint >= 0 && codePoint < 128) {
                    dst.put(dstIndex, (byte) codePoint);
                    written = 1;
                } else if (128 <= codePoint && codePoint < 2048) {
                    // In the two-byte form, 233 ('é') becomes 0xC3 0xA9.
                    dst.put(dstIndex, (byte) (((codePoint >> 6) & 0x1f) | 0xc0));
                    dst.put(dstIndex + 1, (byte) ((codePoint & 0x3f) | 0x80));
                    written = 2;
                } else if (2048 <= codePoint && codePoint < 65536) {
                    dst.put(dstIndex, (byte) (((codePoint >> 12) & 0xf) | 0xe0));
                    dst.put(dstIndex + 1, (byte) (((codePoint >> 6) & 0x3f) | 0x80));
                    dst.put(dstIndex + 2, (byte) ((codePoint & 0x3f) | 0x80));
                    written = 3;
                } else {
                    // Only a joined pair reaches here, so this check rejects values outside 65536
                    // to 1114111.
                    if (65536 > codePoint || codePoint >= 1114112) {
                        throwMalformedCodePoint(codePoint);
                        throw null;
                    }
                    dst.put(dstIndex, (byte) (((codePoint >> 18) & 7) | 0xf0));
                    dst.put(dstIndex + 1, (byte) (((codePoint >> 12) & 0x3f) | 0x80));
                    dst.put(dstIndex + 2, (byte) (((codePoint >> 6) & 0x3f) | 0x80));
                    dst.put(dstIndex + 3, (byte) ((codePoint & 0x3f) | 0x80));
                    written = 4;
                }
                dstIndex += written;
            }
            // Entered only when the previous loop stopped exactly at safeLimit; e.g. with
            // dstEndExclusive 10, one-byte writes starting at index 5 stop at 7.
            if (dstIndex == safeLimit) {
                // Near the end of the destination, only encode code points that still fit.
                while (true) {
                    int remaining = dstEndExclusive - dstIndex;
                    if (remaining <= 0 || srcIndex >= srcLimit) {
                        break;
                    }
                    int afterChar = srcIndex + 1;
                    int codePoint = src.charAt(srcIndex);
                    if (!Character.isHighSurrogate((char) codePoint)) {
                        srcIndex = afterChar;
                    } else if (afterChar != srcLimit && Character.isLowSurrogate(src.charAt(afterChar))) {
                        srcIndex += 2;
                        codePoint = (codePoint - 55232) << 10 | (src.charAt(afterChar) - 56320);
                    } else {
                        srcIndex = afterChar;
                        codePoint = '?';
                    }
                    int size;
                    if (0 <= codePoint && codePoint < 128) {
                        size = 1;
                    } else if (128 <= codePoint && codePoint < 2048) {
                        size = 2;
                    } else if (2048 <= codePoint && codePoint < 65536) {
                        size = 3;
                    } else {
                        if (65536 > codePoint || codePoint >= 1114112) {
                            throwMalformedCodePoint(codePoint);
                            throw null;
                        }
                        size = 4;
                    }
                    if (size > remaining) {
                        // Rewinds to the first char of the code point that did not fit, so a
                        // surrogate pair is never split and the caller can resume there.
                        srcIndex = afterChar - 1;
                        break;
                    }
                    int written;
                    if (codePoint >= 0 && codePoint < 128) {
                        dst.put(dstIndex, (byte) codePoint);
                        written = 1;
                    } else if (128 <= codePoint && codePoint < 2048) {
                        dst.put(dstIndex, (byte) (((codePoint >> 6) & 0x1f) | 0xc0));
                        dst.put(dstIndex + 1, (byte) ((codePoint & 0x3f) | 0x80));
                        written = 2;
                    } else if (2048 <= codePoint && codePoint < 65536) {
                        dst.put(dstIndex, (byte) (((codePoint >> 12) & 0xf) | 0xe0));
                        dst.put(dstIndex + 1, (byte) (((codePoint >> 6) & 0x3f) | 0x80));
                        dst.put(dstIndex + 2, (byte) ((codePoint & 0x3f) | 0x80));
                        written = 3;
                    } else {
                        if (65536 > codePoint || codePoint >= 1114112) {
                            throwMalformedCodePoint(codePoint);
                            throw null;
                        }
                        dst.put(dstIndex, (byte) (((codePoint >> 18) & 7) | 0xf0));
                        dst.put(dstIndex + 1, (byte) (((codePoint >> 12) & 0x3f) | 0x80));
                        dst.put(dstIndex + 2, (byte) (((codePoint >> 6) & 0x3f) | 0x80));
                        dst.put(dstIndex + 3, (byte) ((codePoint & 0x3f) | 0x80));
                        written = 4;
                    }
                    dstIndex += written;
                }
            }
            // The outer loop never repeats after a non-ASCII char; all remaining work was done by
            // the two inner loops.
            break;
        }
        // For example, 3 chars and 5 bytes give (3 << 16) | 5 = 196613.
        return (((short) (srcIndex - srcOffset) & 0xffff) << 16) | ((short) (dstIndex - dstOffset) & 0xffff);
    }

    public static final void throwMalformedCodePoint(int codePoint) {
        throw new IllegalArgumentException(FloatHashHelper.concat("Malformed code-point ", codePoint, " found"));
    }
}
