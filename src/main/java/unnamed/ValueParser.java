package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Parses one value from a Lottie JSON reader at the given scale factor.
 */
public interface ValueParser {
  Object i(JsonReader reader, float scale);
}
