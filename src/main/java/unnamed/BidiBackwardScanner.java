/*
 * Walks a string backwards one code point at a time and reports each code point's bidi
 * directionality. The caller places the cursor by setting pos (exclusive, so pos = length starts
 * at the end). Each call reads the unit before pos, records it in lastChar and moves pos back by
 * one or two units. Surrogate pairs count as a single step.
 */
package unnamed;

public final class BidiBackwardScanner {
    /**
     * Caches Character.getDirectionality for values below 1792 (0x700), filled once in the static
     * block, so common characters skip the library call.
     */
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
    public int pos;
    public char lastChar;
    public final String text;
    public final int length;

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public BidiBackwardScanner(String text) {
        this.text = text;
        length = text.length();
    }

    public final byte previousDirectionality() {
        int index = this.pos - 1;
        String text = this.text;
        // Requires pos > 0, or charAt throws. For a low surrogate, codePointBefore joins it with a
        // preceding high surrogate, so pos drops by 2. A lone low surrogate drops pos by 1.
        boolean lowSurrogate = Character.isLowSurrogate(this.lastChar = text.charAt(index));
        int pos = this.pos;
        if (lowSurrogate) {
            int codePoint = Character.codePointBefore(text, pos);
            this.pos -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        pos--;
        this.pos = pos;
        char lastChar = this.lastChar;
        // For example, with pos = 5 and 'A' at index 4, pos becomes 4 and the cached entry for 'A'
        // is returned.
        return lastChar < '\u0700' ? DIRECTIONALITY_TABLE[lastChar] : Character.getDirectionality(lastChar);
    }
}
