/*
 * Reads one value from a Lottie JSON reader, given a scale factor.
 */
package unnamed;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueParser {
  Object parseValue(JsonReader reader, float scale) throws IOException;
}
