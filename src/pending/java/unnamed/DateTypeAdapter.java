/*
 * Gson adapter for Date. Reading parses a JSON string with either an ISO parser or a legacy
 * DateFormat. Writing formats a Date through IsoDateFormatter in a time zone fixed when the
 * adapter is built.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public final class DateTypeAdapter extends TypeAdapter {
    /**
     * The default time zone at construction; later changes to the default do not affect this
     * adapter.
     */
    public final TimeZone dateFormat;

    public DateTypeAdapter() {
        this(0);
    }

    public DateTypeAdapter(int i) {
        this.dateFormat = TimeZone.getDefault();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        jsonReader.getClass();
        String strNextString = jsonReader.nextString();
        try {
            strNextString.getClass();
            if (!StringsKt.r(strNextString, " ") && !StringsKt.r(strNextString, ",")) {
                // Strings that pass both checks go to the ISO parser.
                return IsoDateFormatter.parseIso(strNextString);
            }
            // Values with spaces or commas use the legacy date format
            Date date = ((DateFormat) IsoDateFormatter.legacyFormat.get()).parse(strNextString);
            date.getClass();
            return date;
        } catch (ParseException e) {
            ReflectionErrorReporter.report(e);
            return null;
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        jsonWriter.getClass();
        // A null Date throws NullPointerException here, before anything is written.
        date.getClass();
        TimeZone timeZone = this.dateFormat;
        // Output always uses the time zone stored at construction.
        jsonWriter.value(IsoDateFormatter.format(date, timeZone));
    }
}
