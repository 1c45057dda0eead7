/*
 * Maps a CSS-style pointer-events string to the PointerEvents enum; null means AUTO.
 */
package unnamed;

import com.facebook.react.uimanager.PointerEvents;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class PointerEventsParser {
    public static PointerEvents parsePointerEvents(String str) {
        if (str == null) {
            return PointerEvents.AUTO;
        }
        // "box-none" becomes BOX_NONE; an unknown name makes valueOf throw.
        String upperCase = str.toUpperCase(Locale.US);
        return PointerEvents.valueOf(StringsKt.replace(upperCase, "-", "_", false));
    }
}
