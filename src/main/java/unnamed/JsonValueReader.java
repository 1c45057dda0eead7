/*
 * Reads one float from a Lottie JSON value that is either a plain number or an array, and for an
 * array it uses only the first element.
 */
package unnamed;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Lottie's {@code JsonUtils.valueFromObject} (package-private in the served library): a number, or the first of an array. */
public final class JsonValueReader {
    private JsonValueReader() {
    }

    public static float readFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                // The double is narrowed to float, so precision beyond float is lost.
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                // For [2, 5] this takes 2.0, and the loop below skips 5; an empty array, or a
                // first element that is not a number, fails in nextDouble.
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                // endArray is reached only after every remaining element has been skipped.
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
