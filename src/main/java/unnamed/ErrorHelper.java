package unnamed;

/**
 * Argument failures with a message and the value that failed: written from its caller (FormatCache, as sqlite-jdbc's
 * date format cache refuses a locale with no date time pattern).
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Throws IllegalArgumentException with the message followed by the value. */
    public static void failWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
