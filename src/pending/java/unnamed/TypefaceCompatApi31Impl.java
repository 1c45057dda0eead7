/*
 * Resolves a font request whose URI uses the systemfont scheme into a platform Font, taking the
 * family name from the URI authority and applying variation settings when they are given; every
 * failure path returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class TypefaceCompatApi31Impl extends TypefaceCompatImpl {
    @Override
    public final Font createFont(FontRequestInfo fontRequestInfo) {
        Uri uri = fontRequestInfo.uri;
        String authority = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (authority == null) {
            return null;
        }
        // Style 0 is the normal style.
        Typeface typeface = Typeface.create(authority, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // A lookup that falls back to the default typeface means the system font was not found
        if (typeface == null || typeface.equals(defaultTypeface)) {
            typeface = null;
        }
        if (typeface == null) {
            return null;
        }
        Font font = TypefaceFonts.firstFont(typeface);
        if (font == null) {
            return null;
        }
        String variationSettings = fontRequestInfo.variationSettings;
        // Without variation settings the font is returned as found; otherwise a copy is built with
        // the settings applied.
        if (TextUtils.isEmpty(variationSettings)) {
            return font;
        }
        try {
            return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
        } catch (IOException e) {
            // A failed build is logged and reported as null instead of returning the unmodified
            // font.
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}
