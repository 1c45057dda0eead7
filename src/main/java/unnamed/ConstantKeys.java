/*
 * Holds a prebuilt Lottie JsonReader option set for the keys "nm", "hd" and "it", which a reader
 * selects as indices 0, 1 and 2.
 */
package unnamed;


import com.airbnb.lottie.parser.moshi.JsonReader;
public abstract class ConstantKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "hd", "it");
}
