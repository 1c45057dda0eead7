package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public abstract class DateParser {
    public static final ThreadLocal formatHolder = DateFormats.INSTANCE.getDateFormat();

    public static final Date parseDate(String str) {
        try {
            Object obj = formatHolder.get();
            if (obj == null) {
                throw new IllegalArgumentException("Unable to find valid dateformatter");
            }
            Date parse = ((DateFormat) obj).parse(str);
            if (parse != null) {
                return parse;
            }
            throw new ParseException("DateFormat.parse returned null", 0);
        } catch (ParseException e) {
            ThrowHelpers.throwIllegalArgumentCause("Failed to parse timestamp", e);
            return null;
        }
    }
}
