/*
 * Converts okio ByteString values to and from JSON for Gson, storing each one as a base64 string
 * and mapping JSON null to a null value in both directions. One shared instance is exposed, and
 * the constructor is private.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okio.ByteString;

public final class ByteStringTypeAdapter extends TypeAdapter {
    public static final ByteStringTypeAdapter INSTANCE = new ByteStringTypeAdapter();

    private ByteStringTypeAdapter() {
    }

    @Override // com.google.gson.TypeAdapter
    public ByteString read(JsonReader reader) throws IOException {
        reader.getClass();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // decodeBase64 returns null when the text is not valid base64, so malformed input reads as
        // null and does not throw.
        return ByteString.Companion.decodeBase64(reader.nextString());
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Object value) throws IOException {
        // The raw TypeAdapter signature takes Object, so the value is cast; any non-null value
        // that is not a ByteString fails with ClassCastException.
        ByteString byteString = (ByteString) value;
        writer.getClass();
        if (byteString == null) {
            writer.nullValue();
        } else {
            writer.value(byteString.base64());
        }
    }
}
