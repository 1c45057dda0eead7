package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Makes one of IsoDateFormatter's per-thread ISO 8601 formats, by kind: 21 date and time with a numeric
 * offset, 22 the date alone, 23 date and time with milliseconds and offset, 24 date and time without offset.
 * Written from its callers (IsoDateFormatter's thread locals, which parse and format with these).
 */
public final class DateFormatFactory implements Supplier<Object> {
    private final byte kind;

    public DateFormatFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 21:
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            case 22:
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            case 23:
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            case 24:
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            default:
                throw new IllegalArgumentException("No date format of kind " + kind);
        }
    }
}
