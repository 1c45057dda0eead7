/*
 * Helpers that read colour and number values from React Native ReadableMaps. parseHexColor turns a
 * hex string into an ARGB int. getThemedColor accepts either a plain hex string or a map with
 * light and dark entries, picks one by the current night mode and converts it to a Compose Color.
 * getFloatValue returns a number only when the key holds one. Every helper returns null instead of
 * a value when the input is missing or unusable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import kotlin.text.StringsKt;

public abstract class ReactColorUtils {
   /**
    * Trims whitespace and removes every '#' before checking the length. For example, " #FF0000 "
    * becomes "FF0000", which has length 6 and parses as opaque red. A 5-digit value is logged and
    * returns null.
    */
   public static final Integer parseHexColor(String value) {
      String trimmed;
      if (value != null) {
         trimmed = StringsKt.trim((CharSequence)value).toString();
      } else {
         trimmed = null;
      }

      if (trimmed != null) {
         value = StringsKt.replace(trimmed, "#", "", false);
      } else {
         value = null;
      }

      if (value != null) {
         if (value.length() != 6 && value.length() != 8) {
            Log.w("StripeCurrencySelector", "Invalid hex color: expected length 6 or 8, but received: ".concat(value));
            return null;
         } else {
            // Color.parseColor reads 8 digits as AARRGGBB. Digits that are not hex at a valid
            // length make it throw IllegalArgumentException rather than return null.
            return Color.parseColor("#".concat(value));
         }
      } else {
         return null;
      }
   }

   public static final androidx.compose.ui.graphics.Color getThemedColor(Context context, ReadableMap colors, String key) {
      String colorString = null;
      Number color = null;
      // A value that is a map is treated as a light/dark pair. Any other value, or a missing key,
      // goes to the plain-string branch.
      if (colors.hasKey(key) && colors.getType(key) == ReadableType.Map) {
         ReadableMap themedColors = colors.getMap(key);
         // Pick the dark variant when the night UI mode is active.
         if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            if (themedColors != null) {
               colorString = themedColors.getString("dark");
            }
         } else if (themedColors != null) {
            colorString = themedColors.getString("light");
         }

         // A missing light or dark entry leaves colorString null, and parseHexColor then returns
         // null, so the method returns null.
         color = parseHexColor(colorString);
         if (color != null) {
            return ColorConversions.fromArgb(color.intValue());
         }
      } else {
         // A missing key is passed to parseHexColor as null, giving a null result without reading
         // the map.
         color = parseHexColor(colors.hasKey(key) ? colors.getString(key) : null);
         if (color != null) {
            return ColorConversions.fromArgb(color.intValue());
         }
      }

      return null;
   }

   public static final Float getFloatValue(ReadableMap map, String key) {
      // Only a Number type is accepted. A numeric string or a missing key gives null. The double
      // is narrowed to float.
      if (map.hasKey(key) && map.getType(key) == ReadableType.Number) {
         return (float)map.getDouble(key);
      } else {
         return null;
      }
   }
}
