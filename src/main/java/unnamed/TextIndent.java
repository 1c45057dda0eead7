/*
 * Immutable pair of packed text-unit longs for first-line and remaining-line indentation. The text
 * form and per-field equality go through Millis, and ZERO holds TextUnitKt.getSp(0) in both
 * fields.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextIndent {

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();

        builder.append("TextIndent(firstLine=");
        builder.append(Millis.format(firstLine));
        builder.append(", restLine=");
        builder.append(Millis.format(restLine));
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Only another TextIndent can be equal, and each field must pass Millis.isEqual.
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;
        final TextIndent textIndent = (TextIndent) other;
        if (!Millis.isEqual(firstLine, textIndent.firstLine)) return false;
        if (!Millis.isEqual(restLine, textIndent.restLine)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights firstLine by 31 before adding restLine, so swapping the two values usually
        // changes the hash.
        return 31 * Long.hashCode(firstLine) + Long.hashCode(restLine);
    }

    /**
     * Both indents are TextUnitKt.getSp(0).
     */
    public static final TextIndent ZERO = new TextIndent(
            TextUnitKt.getSp(0),
            TextUnitKt.getSp(0)
    );
}
