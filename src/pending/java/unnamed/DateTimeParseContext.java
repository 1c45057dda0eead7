/*
 * Holds the state of one date-time parse: the locale, number style, chronology, case-sensitivity
 * and strictness flags, and a list of ParsedFields, the current one of which receives the parsed
 * values. The formatter constructor starts with NumberStyle.STANDARD, while the copy constructor
 * takes every setting from another context but gets its own fresh ParsedFields entry, so values
 * parsed into the copy do not land in the original's list. charEquals and regionMatches compare
 * text according to caseSensitive. setParsedField reports a clash with an earlier value through
 * its return value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoField;

public final class DateTimeParseContext {
    public final Locale locale;
    public final NumberStyle decimalStyle;
    public final Chronology chronology;
    public boolean caseSensitive;
    public boolean strict;
    public final ArrayList parsed;

    public DateTimeParseContext(DateTimeFormatter formatter) {
        this.caseSensitive = true;
        this.strict = true;
        this.parsed = new ArrayList();
        this.locale = formatter.locale;
        this.decimalStyle = NumberStyle.STANDARD;
        this.chronology = formatter.chrono;
        // The list starts with one entry, so currentParsed has something to read right after
        // construction.
        this.parsed.add(new ParsedFields(this));
    }

    public DateTimeParseContext(DateTimeParseContext dateTimeParseContext) {
        // These defaults are replaced at once by the source context's flags below.
        this.caseSensitive = true;
        this.strict = true;
        this.parsed = new ArrayList();
        this.locale = dateTimeParseContext.locale;
        this.decimalStyle = dateTimeParseContext.decimalStyle;
        this.chronology = dateTimeParseContext.chronology;
        this.caseSensitive = dateTimeParseContext.caseSensitive;
        this.strict = dateTimeParseContext.strict;
        this.parsed.add(new ParsedFields(this));
    }

    public final boolean charEquals(char ch, char ch2) {
        if (this.caseSensitive) {
            if (ch != ch2) {
                return false;
            }
        } else if (ch != ch2 && Character.toUpperCase(ch) != Character.toUpperCase(ch2) && Character.toLowerCase(ch) != Character.toLowerCase(ch2)) {
            return false;
        }
        return true;
    }

    public final ParsedFields currentParsed() {
        return (ParsedFields) ProtoHelpers2.getFromEnd(1, this.parsed);
    }

    public final Long getParsedField(ChronoField chronoField) {
        // Returns null when no value is stored for the field in the current entry.
        return (Long) this.currentParsed().fieldValues.get(chronoField);
    }

    public final void setParsedZone(ZoneId zoneId) {
        TmnPaymentStatus.requireNonNull(zoneId, "zone");
        this.currentParsed().zone = zoneId;
    }

    /**
     * Stores value j for the field even when it clashes with an earlier value. It returns i2 when
     * there was no earlier value or the earlier value equals j; otherwise it returns i ^ -1, which
     * is ~i and negative for any i of 0 or more, so i = 5 gives -6.
     */
    public final int setParsedField(ObjectWrapper objectWrapper, long j, int i, int i2) {
        TmnPaymentStatus.requireNonNull(objectWrapper, "field");
        Long l = (Long) this.currentParsed().fieldValues.put(objectWrapper, Long.valueOf(j));
        return (l == null || l.longValue() == j) ? i2 : i ^ (-1);
    }

    public final boolean regionMatches(CharSequence charSequence, int i, CharSequence charSequence2, int i2, int i3) {
        // Regions that would run past the end of either sequence fail at once. A length of zero
        // with in-range offsets skips the loops and matches.
        if (i + i3 > charSequence.length() || i2 + i3 > charSequence2.length()) {
            return false;
        }
        if (this.caseSensitive) {
            for (int i4 = 0; i4 < i3; i4++) {
                if (charSequence.charAt(i + i4) != charSequence2.charAt(i2 + i4)) {
                    return false;
                }
            }
        } else {
            for (int i5 = 0; i5 < i3; i5++) {
                char charAt = charSequence.charAt(i + i5);
                char charAt2 = charSequence2.charAt(i2 + i5);
                if (charAt != charAt2 && Character.toUpperCase(charAt) != Character.toUpperCase(charAt2) && Character.toLowerCase(charAt) != Character.toLowerCase(charAt2)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Shows only the current ParsedFields entry, not the earlier ones in the list.
        return currentParsed().toString();
    }
}
