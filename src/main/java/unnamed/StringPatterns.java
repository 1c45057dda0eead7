/*
 * Precompiled patterns plus a helper that deletes every match. For example, removeMatches("12 3a",
 * NON_DIGITS) gives "123".
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class StringPatterns {
    public static final Pattern NON_DIGITS = Pattern.compile("[^0-9]");
    public static final Pattern SPACES = Pattern.compile(" ");

    public static final String removeMatches(String str, Pattern pattern) {
        return pattern.matcher(str).replaceAll("");
    }
}
