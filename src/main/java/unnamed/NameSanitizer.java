/*
 * Holds one shared regex that matches a single space, colon, period or comma.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class NameSanitizer {
    public static final Regex SEPARATOR_REGEX = new Regex("[ :.,]");
}
