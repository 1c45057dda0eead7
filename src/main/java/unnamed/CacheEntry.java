package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.LocationListener;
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

    /**
     * The GPS source's NMEA listener key (GpsLocationSource's nmeaListenerKey; TaggedRunnable's case 25 runs each
     * NMEA sentence on it): the thread enforcer the sentences must arrive on, checked before a sentence is read.
     */
    public ActivityScopeHolder dataFactory;

    /** The GPS source's location listener, the one the key was made for. */
    public LocationListener listener;

    /** GpsLocationSource's key (kind 20): its listener and the thread enforcer. kind only tells the merged forms apart. */
    public CacheEntry(LocationListener listener, ActivityScopeHolder dataFactory, byte kind) {
        this.listener = listener;
        this.dataFactory = dataFactory;
    }

    /**
     * Whether an NMEA 0183 sentence is well formed: it starts with '$', and the two hex digits after its '*' are
     * the XOR of every character between the '$' and the '*' (a line end after them is allowed). Written from
     * TaggedRunnable's case 25, which reads only sentences that pass.
     */
    public static boolean isValid(String line) {
        String sentence = line.trim();
        int star = sentence.lastIndexOf('*');
        if (!sentence.startsWith("$") || star < 1 || sentence.length() != star + 3) {
            return false;
        }
        int checksum = 0;
        for (int i = 1; i < star; i++) {
            checksum ^= sentence.charAt(i);
        }
        try {
            return Integer.parseInt(sentence.substring(star + 1, star + 3), 16) == checksum;
        } catch (NumberFormatException e) {
            return false;
        }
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
