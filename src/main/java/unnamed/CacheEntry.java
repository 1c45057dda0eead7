package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Modifier;

/**
 * Gson's check of a type before its unsafe allocators make one (ConstructorConstructor's, package-private in
 * Gson): why an interface or abstract class can't be made, else null.
 */
public final class CacheEntry {
    private CacheEntry() {
    }

    /**
     * Minesweeper's enablement (the component's msEnablement, which MinesweeperEventLogger and Ms hold as their
     * clock): the flags client whose flag lets Minesweeper start, and the preferences where a start in progress is
     * marked (INIT_IN_PROGRESS). The preferences are the application's default ones (the tree names no file).
     */
    public Clock2 flags;
    public SharedPreferences preferences;

    public CacheEntry(Application application, Clock2 flags) {
        this.flags = flags;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    public static String describeNonInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type."
                    + " Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator"
                    + " or a TypeAdapter for this type. Class name: " + type.getName();
        }
        return null;
    }
}
