/*
 * Prebuilt Lottie JSON reader options, so that selectName can match six short field names by their
 * index in this order.
 */
package unnamed;


import com.airbnb.lottie.parser.moshi.JsonReader;
public abstract class JsonFieldOptions {
   public static final JsonReader.Options OPTIONS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
