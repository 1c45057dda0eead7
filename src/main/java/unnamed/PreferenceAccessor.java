/*
 * Writes a keyed value through a given editor and reads it back with a default.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceAccessor {
    void putValue(String key, Object value, SharedPreferences.Editor editor);

    Object getValue(String key, SharedPreferences preferences, Object defaultValue);
}
