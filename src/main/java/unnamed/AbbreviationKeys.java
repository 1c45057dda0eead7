/*
 * Shared JsonReader options table for five short keys, matched by index.
 */
package unnamed;


import com.airbnb.lottie.parser.moshi.JsonReader;
public abstract class AbbreviationKeys {
   public static final JsonReader.Options SHORT_KEYS;

   static {
      // Order matters: a name lookup returns the index, so nm is 0 and hd is 4.
      SHORT_KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
   }
}
