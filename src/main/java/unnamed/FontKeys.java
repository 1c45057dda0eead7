/*
 * Holds a prebuilt JSON reader option set for the four font keys, built once when the class loads.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontKeys {
   public static final JsonReader.Options fontKeys;

   static {
      JsonReader.Options keys = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
      fontKeys = keys;
   }
}
