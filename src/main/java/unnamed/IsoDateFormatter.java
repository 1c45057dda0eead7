/*
 * Formats and parses ISO-style timestamps with per-thread DateFormat instances, since a DateFormat
 * holds mutable state and must not be shared across threads. format renders in a caller-chosen
 * zone and rewrites the trailing offset with a colon; parse strips Z and colons into a numeric
 * offset, then picks a formatter by the text's shape.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public abstract class IsoDateFormatter {
    public static final ThreadLocal dateTimeFormat = ThreadLocal.withInitial(new DateFormatFactory((byte) 21));
    public static final ThreadLocal dateFormat = ThreadLocal.withInitial(new DateFormatFactory((byte) 22));
    public static final ThreadLocal fractionalFormat = ThreadLocal.withInitial(new DateFormatFactory((byte) 23));
    public static final ThreadLocal timestampFormat = ThreadLocal.withInitial(new DateFormatFactory((byte) 24));

    public static final String format(Date date, TimeZone timeZone) {
        timeZone.getClass();
        DateFormat timestampFormat = (DateFormat) dateTimeFormat.get();
        Calendar calendar = timestampFormat.getCalendar();
        // The thread's formatter gets a calendar in timeZone and its own calendar back right
        // after, so later users on this thread keep the original zone.
        timestampFormat.setCalendar(Calendar.getInstance(timeZone));
        String formatted = timestampFormat.format(date);
        timestampFormat.setCalendar(calendar);
        formatted.getClass();
        return toColonOffset(formatted);
    }

    public static String toColonOffset(String timestamp) {
        // Puts a colon before the last two characters, turning an offset ending "+0530" into
        // "+05:30"; a string shorter than two characters makes substring throw.
        return timestamp.substring(0, timestamp.length() - 2) + ":" + timestamp.substring(timestamp.length() - 2);
    }

    public static final Date parse(String str) {
        try {
            DateFormat format;
            str.getClass();
            // Every uppercase Z, matched case-sensitively, becomes "-0000", so a UTC suffix parses
            // as a numeric offset.
            String normalized = StringsKt.replace(str, "Z", "-0000", false);
            int length = normalized.length();
            // Drop the colon from a "+hh:mm" offset
            if (normalized.length() > 2 && normalized.charAt(length - 3) == ':') {
                normalized = normalized.substring(0, length - 3).concat(normalized.substring(length - 2));
            }
            // A dot anywhere selects fractionalFormat first; only without one does a T select
            // dateTimeFormat, and neither means dateFormat.
            if (StringsKt.contains(normalized, ".", false)) {
                Object fractionalFormat = IsoDateFormatter.fractionalFormat.get();
                fractionalFormat.getClass();
                format = (DateFormat) fractionalFormat;
            } else if (StringsKt.contains(normalized, "T", false)) {
                Object dateTimeFormat = IsoDateFormatter.dateTimeFormat.get();
                dateTimeFormat.getClass();
                format = (DateFormat) dateTimeFormat;
            } else {
                Object dateFormat = IsoDateFormatter.dateFormat.get();
                dateFormat.getClass();
                format = (DateFormat) dateFormat;
            }
            // Strict mode makes out-of-range fields fail instead of rolling over into the next
            // unit.
            format.setLenient(false);
            Date parse = format.parse(normalized);
            parse.getClass();
            return parse;
        } catch (Throwable thrown) {
            // Any failure, such as a ParseException or a null input, propagates unchanged,
            // unwrapped and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
