/*
 * Caches date formats in two layers. A static map, shared by all instances, maps a style pair and
 * locale to pattern text, and a per-instance map maps pattern, time zone and locale to a
 * FastDateFormat. getFormat gets the pattern for a style combination from the JDK's DateFormat and
 * hands it to getPatternFormat, which builds or reuses the formatter. Both maps fill with
 * putIfAbsent, so when two threads race, the value stored first is returned to both.
 */
package unnamed;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.sqlite.date.FastDateFormat;

public final class FormatCache {
    public final ConcurrentHashMap formats;
    public static final ConcurrentHashMap patterns = new ConcurrentHashMap(7);

    public FormatCache() {
        formats = new ConcurrentHashMap(7);
    }


    public final Format getFormat(Integer dateStyle, Integer timeStyle, TimeZone timeZone, Locale locale) {
        Object property = locale;
        if (locale == null) {
            property = Locale.getDefault();
        }

        // A null style stays in the key, so date-only, time-only and date-time requests get
        // separate entries.
        CacheKey styleKey = new CacheKey(dateStyle, timeStyle, (Locale) property);
        String pattern = (String) patterns.get(styleKey);
        if (pattern == null) {
            try {
                SimpleDateFormat formatter;
                // With dateStyle null a time-only pattern is taken, which needs timeStyle to be
                // non-null. With only timeStyle null a date-only pattern is taken, and otherwise a
                // combined one.
                if (dateStyle == null) {
                    formatter = (SimpleDateFormat) DateFormat.getTimeInstance(
                            timeStyle.intValue(), (Locale) property);
                } else if (timeStyle == null) {
                    formatter = (SimpleDateFormat) DateFormat.getDateInstance(
                            dateStyle.intValue(), (Locale) property);
                } else {
                    formatter = (SimpleDateFormat) DateFormat
                            .getDateTimeInstance(dateStyle.intValue(), timeStyle
                                    .intValue(), (Locale) property);
                }

                pattern = formatter.toPattern();
                String temp = (String) patterns.putIfAbsent(styleKey, pattern);
                if (temp != null) {
                    pattern = temp;
                }
            } catch (ClassCastException e) {
                ErrorHelper.failWith((Locale) property, "No date time pattern for locale: ");
                return null;
            }
        }
        return getPatternFormat(pattern, timeZone, (Locale) property);
    }
    public final Format getPatternFormat(final String pattern, TimeZone tz, Locale locale) {
        if (pattern != null) {
            if (tz == null) {
                tz = TimeZone.getDefault();
            }

            if (locale == null) {
                locale = Locale.getDefault();
            }

            // The key uses the resolved zone and locale, so a null argument and the explicit
            // default share one entry.
            final CacheKey key = new CacheKey(pattern, tz, locale);

            Format format = (Format) formats.get(key);

            if (format == null) {
                format = FastDateFormat.getInstance(pattern, tz, locale);
                Format previous = (Format) formats.putIfAbsent(key, format);

                if (previous != null) {
                    format = previous;
                }
            }

            return format;
        } else {
            Unreachable.throwNullPointer("pattern must not be null");
            return null;
        }
    }

    /** A key of several parts (styles and locale, or pattern, zone and locale): equal when every part is. */
    static final class CacheKey {
        /**
         * Parts are compared element by element in order, and nulls are allowed.
         */
        private final Object[] parts;

        CacheKey(Object... parts) {
            this.parts = parts;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof CacheKey && java.util.Arrays.equals(parts, ((CacheKey) obj).parts);
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(parts);
        }
    }
}
