/*
 * Key table for JsonReader.selectName, which returns the position of a matching key, 0 to 3.
 */
package unnamed;


import com.airbnb.lottie.parser.moshi.JsonReader;
public abstract class FieldKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of(
            "nm",
            "ind",
            "ks",
            "hd"
    );
}
