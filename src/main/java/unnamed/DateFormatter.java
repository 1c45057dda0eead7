package unnamed;

/**
 * Timestamps as the card reader bridge hands them to JavaScript.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The reader's timestamp in seconds as milliseconds, written as a string. */
    public static String format(long timestamp) {
        return String.valueOf(timestamp * 1000);
    }
}
