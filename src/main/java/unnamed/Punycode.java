/*
 * Punycode helpers: the ACE prefix, the bias adaptation step and the digit-to-character mapping,
 * using base 36 with the damp 700 and skew 38 constants of the Punycode scheme.
 */
package unnamed;

import okio.ByteString;

public abstract class Punycode {

    public static final ByteString ACE_PREFIX = ByteString.Companion.encodeUtf8("xn--");

    public static int adaptBias(int delta, final int numPoints, final boolean firstTime) {
        delta = firstTime ? (delta / 700) : (delta / 2);
        delta += delta / numPoints;
        int k = 0;
        while (delta > 455) {
            delta /= 35;
            k += 36;
        }
        // For example, delta 1000 with one point on the first call gives 1000/700 = 1, then 1 +
        // 1/1 = 2, which is not above 455, so the result is 0 + 72/40 = 1.
        return k + ((36 * delta) / (delta + 38));
    }

    /**
     * Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9'. Any other value throws IllegalStateException.
     */
    public static int encodeDigit(final int d) {
        if (d < 26) return d + 97;
        if (d < 36) return d - 26 + 48;
        PreconditionHelpers.throwIllegalState("unexpected digit: " + d);
        return 0;
    }
}
