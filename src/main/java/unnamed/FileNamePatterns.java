/*
 * Regex that matches a single backslash, forward slash, percent sign or double quote.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class FileNamePatterns {
    public static final Regex FILE_NAME_PATTERN = new Regex("[\\\\/%\"]");
}
