package unnamed;

import java.util.Calendar;

/**
 * One field of a date pattern: appends its text for a calendar, and says how long that text
 * can be.
 */
public interface NameFormatter {
    void appendTo(Calendar calendar, StringBuffer buffer);

    int length();
}
