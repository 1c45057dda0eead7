/*
 * KeyValueStore backed by a SharedPreferences instance kept in a public field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStore implements KeyValueStore {
    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        // Fails fast with a NullPointerException when preferences is null.
        preferences.getClass();
        this.preferences = preferences;
    }
}
