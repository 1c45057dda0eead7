/*
 * Appends each whitespace code point unchanged and every other code point as 'x' to the shared
 * builder, so "a b\t" becomes "x x\t".
 */
package unnamed;

import java.util.function.IntConsumer;

public final class CodePointSanitizer implements IntConsumer {
    public final StringBuilder builder;

    public CodePointSanitizer(StringBuilder stringBuilder) {
        this.builder = stringBuilder;
    }

    @Override
    public final void accept(int value) {
        if (Character.isWhitespace(value)) {
            try {
                this.builder.append(Character.toChars(value));
            } catch (IllegalArgumentException e) {
                this.builder.append('x');
            }
        } else {
            this.builder.append('x');
        }
    }
}
