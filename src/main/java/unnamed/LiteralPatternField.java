/*
 * Pattern element that appends a fixed literal to the output, whatever the Calendar holds, and
 * reports the literal's length as its own length.
 */
package unnamed;

import java.util.Calendar;

public final class LiteralPatternField implements NameFormatter {
    public final String literal;

    public LiteralPatternField(String str) {
        this.literal = str;
    }

    @Override // unnamed.NameFormatter
    public final void appendTo(Calendar calendar, StringBuffer stringBuffer) {
        // The calendar is unused, so every date produces the same text.
        stringBuffer.append(this.literal);
    }

    @Override // unnamed.NameFormatter
    public final int length() {
        return this.literal.length();
    }
}
