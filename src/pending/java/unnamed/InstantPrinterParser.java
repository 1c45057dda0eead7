/*
 * The constructor fixes the mode: the TextStyle one gives 0 and the no-argument one gives 1. In
 * mode 0, print turns the context's chronology into display text from a ResourceBundle, and parse
 * picks the longest matching chronology id, then replays deferred field resolutions. In mode 1,
 * print splits epoch seconds into 10,000-year blocks so LocalDateTime formats only a year in a
 * small range and the block count is written into the year text; parse runs a date-T-time-Z
 * sub-formatter on a copied context and adds the blocks back. Failed matches return the bitwise
 * complement of the position, a negative number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;

/**
 * Prints or parses a chronology ID (mode 0) or an ISO-8601 instant (mode 1).
 */
public final class InstantPrinterParser implements PrinterParser {

    // days in a 400 year cycle = 146097
    // days in a 10,000 year cycle = 146097 * 25
    // seconds per day = 86400
    private static final long SECONDS_PER_10000_YEARS = 146097L * 25L * 86400L;
    /**
     * Days from 0000-01-01 to 1970-01-01: five 400-year cycles reach 2000-01-01 (730,485 days),
     * less 30 years plus the 7 leap days 1972 to 1996 (10,957), giving 719,528 days, or
     * 62,167,219,200 s.
     */
    private static final long SECONDS_0000_TO_1970 = ((146097L * 5L) - (30L * 365L + 7L)) * 86400L;

    public final byte mode;

    public InstantPrinterParser(TextStyle textStyle) {
        this.mode = 0;
    }

    public InstantPrinterParser() {
        this.mode = 1;
    }

    @Override
    public boolean print(PrintContext context, StringBuilder buf) {
        switch (mode) {
            case 0: {
                // With no chronology in the context nothing is printed and false is returned.
                org.threeten.bp.chrono.b chronology = (org.threeten.bp.chrono.b) context.getValue(PaymentActionResult.CHRONOLOGY_KEY);
                if (chronology == null) {
                    return false;
                }
                // An id missing from the bundle for the context locale is printed as the raw id
                // instead.
                ResourceBundle rb = ResourceBundle.getBundle("org.threeten.bp.format.ChronologyText", context.locale, PrinterParserBuilder.class.getClassLoader());
                try {
                    buf.append(rb.getString(chronology.getId()));
                } catch (MissingResourceException ex) {
                    buf.append(chronology.getId());
                }

                return true;
            }
            default: {
                Long inSecs = context.getFieldValue(ChronoField.INSTANT_SECONDS);
                // Nanos default to 0 when the temporal lacks NANO_OF_SECOND; checkValidIntValue
                // below rejects values outside 0 to 999,999,999.
                Long inNanos = 0L;
                if (context.temporal.isSupported(ChronoField.NANO_OF_SECOND)) {
                    inNanos = context.temporal.getLong(ChronoField.NANO_OF_SECOND);
                }
                if (inSecs == null) {
                    return false;
                }
                long inSec = inSecs;
                int inNano = ChronoField.NANO_OF_SECOND.checkValidIntValue(inNanos);
                // At the epoch, inSec 0 gives zeroSecs -253,402,300,800, floorDiv -1 so hi 0,
                // floorMod 62,167,219,200 so ldt 1970-01-01T00:00, printed 1970-01-01T00:00:00Z.
                // Shifting by one block first makes hi 0 for years 0 to 9999 and 1 for 10000 to
                // 19999, where +1 precedes the four-digit year, e.g. +12345.
                if (inSec >= -SECONDS_0000_TO_1970) {
                    // from year 0000 onwards
                    long zeroSecs = inSec - SECONDS_PER_10000_YEARS + SECONDS_0000_TO_1970;
                    long hi = TmnPaymentStatus.floorDiv(zeroSecs, SECONDS_PER_10000_YEARS) + 1L;
                    long lo = TmnPaymentStatus.floorMod(zeroSecs, SECONDS_PER_10000_YEARS);
                    LocalDateTime ldt = LocalDateTime.ofEpochSecond(lo - SECONDS_0000_TO_1970, 0, ZoneOffset.UTC);
                    if (hi > 0L) {
                        buf.append('+');
                        buf.append(hi);
                    }
                    buf.append(ldt);
                    // LocalDateTime's text omits seconds when they and the nanos are zero; the
                    // nano here is always 0, so appending :00 keeps an HH:mm:ss shape.
                    if (ldt.getSecond() == 0) {
                        buf.append(":00");
                    }
                } else {
                    // before year 0000
                    long zeroSecs = inSec + SECONDS_0000_TO_1970;
                    // Truncating division keeps lo the sign of zeroSecs. For year -12345, hi is -1
                    // and lo spans -2345 years, so ldt prints -2345 starting at pos and |hi| is
                    // inserted after the minus sign, giving -12345.
                    long hi = zeroSecs / SECONDS_PER_10000_YEARS;
                    long lo = zeroSecs % SECONDS_PER_10000_YEARS;
                    LocalDateTime ldt = LocalDateTime.ofEpochSecond(lo - SECONDS_0000_TO_1970, 0, ZoneOffset.UTC);
                    int pos = buf.length();
                    buf.append(ldt);
                    if (ldt.getSecond() == 0) {
                        buf.append(":00");
                    }
                    if (hi < 0L) {
                        if (ldt.getYear() == -10000) {
                            buf.replace(pos, pos + 2, Long.toString(hi - 1L));
                        } else if (lo == 0L) {
                            buf.insert(pos, hi);
                        } else {
                            buf.insert(pos + 1, Math.abs(hi));
                        }
                    }
                }
                // fraction is printed in groups of three digits, trailing groups of zeros omitted
                if (inNano != 0) {
                    buf.append('.');
                    // Adding 1000, 1,000,000 or 1,000,000,000 and dropping the first digit
                    // zero-pads to 3, 6 or 9 digits: 500,000,000 prints .500, 1,500,000 prints
                    // .001500 and 1 prints .000000001.
                    if (inNano % 1000000 == 0) {
                        buf.append(Integer.toString(inNano / 1000000 + 1000).substring(1));
                    } else if (inNano % 1000 == 0) {
                        buf.append(Integer.toString(inNano / 1000 + 1000000).substring(1));
                    } else {
                        buf.append(Integer.toString(inNano + 1000000000).substring(1));
                    }
                }
                buf.append('Z');
                return true;
            }
        }
    }

    @Override
    public int parse(DateTimeParseContext context, CharSequence text, int position) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                if (position < 0 || position > text.length()) {
                    ThrowHelper2.throwIndexOutOfBoundsEmpty();
                    return 0;
                }
                org.threeten.bp.chrono.b bestMatch = null;
                int matchLen = -1;
                for (org.threeten.bp.chrono.b chrono : org.threeten.bp.chrono.b.getAvailableChronologies()) {
                    String name = chrono.getId();
                    int nameLen = name.length();
                    // The longest matching id wins, so an id that is a prefix of a longer matching
                    // id cannot shadow it.
                    if (nameLen > matchLen && context.regionMatches(text, position, name, 0, nameLen)) {
                        bestMatch = chrono;
                        matchLen = nameLen;
                    }
                }
                if (bestMatch == null) {
                    // The complement of position is negative and still encodes where matching
                    // failed.
                    return ~position;
                }
                ParsedValues currentParsed = context.currentParsed();
                currentParsed.chronology = bestMatch;
                // Deferred entries are replayed now that the chronology is known; the list is
                // copied and cleared first, then each saved resolver is called with its saved
                // value and positions.
                if (currentParsed.deferred != null) {
                    ArrayList<Object[]> backup = new ArrayList<>(currentParsed.deferred);
                    currentParsed.deferred.clear();
                    for (Object[] deferred : backup) {
                        ((FieldResolver) deferred[0]).resolve(context, (Long) deferred[1], (Integer) deferred[2], (Integer) deferred[3]);
                    }
                }
                return position + matchLen;
            }
            default: {

                // The copied context keeps the sub-formatter's fields out of the caller's parsed
                // state; only INSTANT_SECONDS and NANO_OF_SECOND are written back below.
                DateTimeParseContext newContext = new DateTimeParseContext(context);

                PrinterParserBuilder bld = new PrinterParserBuilder();
                bld.appendInternal(org.threeten.bp.format.a.e);
                bld.appendLiteral('T');
                bld.appendValue(ChronoField.HOUR_OF_DAY, 2).appendLiteral(':');
                bld.appendValue(ChronoField.MINUTE_OF_HOUR, 2).appendLiteral(':');
                bld.appendValue(ChronoField.SECOND_OF_MINUTE, 2);
                bld.append(new FractionPrinterParser(ChronoField.NANO_OF_SECOND, 0, 9, true));
                bld.appendLiteral('Z');

                PrinterParser pp = bld.toFormatter().getPrinterParser();
                int newPos = pp.parse(newContext, text, position);
                if (newPos < 0) {
                    return newPos;
                }
                long yearParsed = newContext.getParsed(ChronoField.YEAR).longValue();
                int month = newContext.getParsed(ChronoField.MONTH_OF_YEAR).intValue();
                int day = newContext.getParsed(ChronoField.DAY_OF_MONTH).intValue();
                int hour = newContext.getParsed(ChronoField.HOUR_OF_DAY).intValue();
                int min = newContext.getParsed(ChronoField.MINUTE_OF_HOUR).intValue();
                Long secVal = newContext.getParsed(ChronoField.SECOND_OF_MINUTE);
                Long nanoVal = newContext.getParsed(ChronoField.NANO_OF_SECOND);
                int sec = (secVal != null ? secVal.intValue() : 0);
                int nano = (nanoVal != null ? nanoVal.intValue() : 0);
                // Only the year within its 10,000-year block goes to LocalDateTime; yearParsed /
                // 10000 blocks are added back as seconds, so 12345 becomes year 2345 plus
                // 315,569,520,000 s.
                int year = (int) yearParsed % 10000;
                long instantSecs;
                try {
                    boolean dayAdjust = false;
                    // 24:00:00 with zero nanos is read as midnight of the next day; 23:59:60 flags
                    // a leap second on the caller's context and is treated as 23:59:59.
                    if (hour == 24 && min == 0 && sec == 0 && nano == 0) {
                        hour = 0;
                        dayAdjust = true;
                    } else if (hour == 23 && min == 59 && sec == 60) {
                        context.currentParsed().leapSecond = true;
                        sec = 59;
                    }
                    instantSecs = LocalDateTime.of(year, month, day, hour, min, sec, 0)
                            .plusDays(dayAdjust ? 1 : 0)
                            .toEpochSecond(ZoneOffset.UTC);
                    instantSecs += TmnPaymentStatus.multiplyExact(yearParsed / 10000L, SECONDS_PER_10000_YEARS);
                } catch (RuntimeException ex) {
                    return ~position;
                }
                int successPos = newPos;
                successPos = context.setParsedField(ChronoField.INSTANT_SECONDS, instantSecs, position, successPos);
                successPos = context.setParsedField(ChronoField.NANO_OF_SECOND, nano, position, successPos);
                return successPos;
            }
        }
    }

    @Override
    public String toString() {
        // Mode 0 falls back to Object's default text.
        switch (mode) {
            case 1: {
                return "Instant()";
            }
            default: {
                return super.toString();
            }
        }
    }
}
