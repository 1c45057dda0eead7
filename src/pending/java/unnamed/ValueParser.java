package unnamed;

/**
 * Parses one value from a Lottie JSON reader at the given scale factor.
 */
public interface ValueParser {
  Object i(com.airbnb.lottie.parser.moshi.a reader, float scale);
}
