/*
 * Holds a Lottie JsonReader.Options set of five keys, so a parser can match a name against them by
 * index, 0 to 4.
 */
package unnamed;


import com.airbnb.lottie.parser.moshi.JsonReader;
public abstract class ParamKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
