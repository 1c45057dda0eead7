/*
 * Parses user-entered percentages into Percentage values scaled by 100000, accepting a comma or a
 * dot as the decimal separator. Blank, malformed or out-of-range text falls back to the given
 * default.
 */
package unnamed;

import com.squareup.util.Percentage;
import com.squareup.util.Strings;

import java.util.regex.Pattern;

public final class PercentageParser {
    public static final Percentage fromDouble(double d) {
        // Scales by 100000 and rounds, e.g. 12.5 becomes 1250000.
        return new Percentage(Math.round(d * 100000.0d), null);
    }

    public static final Percentage fromInt(int i) {
        return new Percentage(i * 100000L, null);
    }

    public static final Percentage parseOrDefault(String str, Percentage defaultValue) {
        Pattern pattern = PercentagePatterns.DECIMAL;
        // Blank input skips parsing, leaves normalized null and returns the default.
        boolean blank = Strings.isBlank(str);
        String normalized = null;
        if (!blank) {
            boolean negative;
            // The minus sign is removed here so that trimming and the pattern see only digits and
            // separators, then it is put back after a match.
            if (str.charAt(0) == '-') {
                str = str.substring(1);
                negative = true;
            } else {
                negative = false;
            }

            String percentString = str.replace(',', '.');
            if (percentString.length() != 1 || percentString.charAt(0) != '.') {
                if (percentString.length() != 0) {
                    // For example 5.00 becomes 5. and 12.50 becomes 12.5; the loop stops at the
                    // dot, and text without a dot is left as is.
                    int lastDotIndex = percentString.lastIndexOf('.');
                    if (lastDotIndex != -1) {
                        int length = percentString.length();
                        // Drop trailing zeros after the decimal point.
                        while (length > lastDotIndex && percentString.charAt(length - 1) == '0') {
                            length--;
                        }
                        percentString = percentString.substring(0, length);
                    }
                }

                if (pattern.matcher(percentString).matches()) {
                    // Trimming can reduce .0 to a lone dot, which becomes 0 if the pattern
                    // accepted it; a lone dot given directly was already skipped above.
                    if (percentString.length() == 1 && percentString.charAt(0) == '.') {
                        normalized = "0";
                    } else if (negative) {
                        normalized = "-".concat(percentString);
                    } else {
                        normalized = percentString;
                    }
                }
            }
        }

        if (normalized != null) {
            Percentage percentage = fromDouble(Double.parseDouble(normalized));
            // Only 0 to 100 inclusive is kept, so -0,5 parses to -50000 and yields the default,
            // while -0 gives zero.
            if (percentage.compareTo(Percentage.ZERO) >= 0 && percentage.compareTo(Percentage.ONE_HUNDRED) <= 0) {
                return percentage;
            }
        }

        return defaultValue;
    }
}
