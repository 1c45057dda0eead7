/*
 * Resolves an image URI string to a drawable resource id and then to a Drawable. The string is
 * lower-cased and its dashes become underscores. If the result parses as an integer, that number
 * is used as the id directly. Otherwise the id is looked up by name among the app's drawable
 * resources and memoized in a process-wide map guarded by the singleton's lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class DrawableResolver {
    public static final DrawableResolver INSTANCE = new DrawableResolver();
    public static final HashMap cache = new HashMap();

    public static final Drawable getDrawable(Context context, String imageUri) {
        context.getClass();
        int drawableId = getDrawableId(context, imageUri);
        // Ids of zero or below yield null. That includes the 0 returned for null or empty input
        // and for names getIdentifier could not find.
        if (drawableId > 0) {
            Resources resources = context.getResources();
            return ResourcesCompat.getDrawable(resources, drawableId, null);
        }
        return null;
    }

    public static final int getDrawableId(Context context, String str) {
        context.getClass();
        if (str == null || str.length() == 0) {
            return 0;
        }
        // Locale.ROOT keeps lower-casing independent of the device language; for example,
        // "My-Icon" becomes "my_icon".
        String lowerCase = str.toLowerCase(Locale.ROOT);
        String name = StringsKt.replace(lowerCase, "-", "_", false);
        try {
            // A purely numeric name such as "123" is returned as id 123 without consulting
            // resources or the cache.
            return Integer.parseInt(name);
        } catch (NumberFormatException unused) {
            // Not a numeric id: resolve the drawable by name and cache the lookup.
            DrawableResolver drawableResolver = INSTANCE;
            // Locking on INSTANCE serializes access to the shared HashMap, which is not itself
            // thread-safe.
            synchronized (drawableResolver) {
                HashMap hashMap = cache;
                Integer num = (Integer) hashMap.get(name);
                if (num != null) {
                    return num.intValue();
                }
                int identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name. That 0 is cached too, so
                // repeated misses skip the resource lookup.
                hashMap.put(name, Integer.valueOf(identifier));
                return identifier;
            }
        }
    }
}
