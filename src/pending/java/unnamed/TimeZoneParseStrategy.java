/*
 * Parses a time zone token for a date parser. The constructor gathers the locale's zone display
 * names into a case-insensitive map and builds one regex group over GMT offsets, numeric offsets
 * and those names. appendRegex adds that group, and setCalendar turns a matched token into the
 * calendar's TimeZone.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

import org.sqlite.date.FastDateParser;

public final class TimeZoneParseStrategy extends DateParseStrategy {
    public final String pattern;
    public final TreeMap zoneMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    public TimeZoneParseStrategy(Locale locale) {
        // Each zone-strings row holds the zone id, then long and short standard names, then long
        // and short daylight names; ids starting with GMT are skipped, and the first zone to claim
        // a name keeps it.
        for (String[] strArr : DateFormatSymbols.getInstance(locale).getZoneStrings()) {
            if (!strArr[0].startsWith("GMT")) {
                TimeZone timeZone = TimeZone.getTimeZone(strArr[0]);
                if (!this.zoneMap.containsKey(strArr[1])) {
                    this.zoneMap.put(strArr[1], timeZone);
                }
                if (!this.zoneMap.containsKey(strArr[2])) {
                    this.zoneMap.put(strArr[2], timeZone);
                }
                if (timeZone.useDaylightTime()) {
                    if (!this.zoneMap.containsKey(strArr[3])) {
                        this.zoneMap.put(strArr[3], timeZone);
                    }
                    if (!this.zoneMap.containsKey(strArr[4])) {
                        this.zoneMap.put(strArr[4], timeZone);
                    }
                }
            }
        }
        StringBuilder regex = ToStringHelper.startBuilder("(GMT[+-]\\d{1,2}:\\d{2}|[+-]\\d{4}|");
        Iterator it = this.zoneMap.keySet().iterator();
        while (it.hasNext()) {
            FastDateParser._access$100(regex, (String) it.next(), false).append('|');
        }
        // The last character is always a trailing '|', from either the prefix or the loop, so
        // replacing it closes the group; with an empty map the pattern ends in [+-]\d{4}).
        regex.setCharAt(regex.length() - 1, ')');
        this.pattern = regex.toString();
    }

    @Override
    public final boolean appendRegex(FastDateParser fastDateParser, StringBuilder sb) {
        sb.append(this.pattern);
        return true;
    }

    @Override
    public final void setCalendar(FastDateParser fastDateParser, Calendar calendar, String str) {
        TimeZone timeZone;
        // A signed offset gets GMT prepended, so -0500 becomes GMT-0500, and an unknown name fails
        // before the calendar's zone is set.
        if (str.charAt(0) != '+' && str.charAt(0) != '-') {
            if (str.startsWith("GMT")) {
                timeZone = TimeZone.getTimeZone(str);
            } else {
                timeZone = (TimeZone) this.zoneMap.get(str);
                if (timeZone == null) {
                    Preconditions2.fail(str + " is not a supported timezone name");
                    return;
                }
            }
        } else {
            timeZone = TimeZone.getTimeZone("GMT" + str);
        }
        calendar.setTimeZone(timeZone);
    }
}
