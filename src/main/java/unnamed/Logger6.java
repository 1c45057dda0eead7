package unnamed;

import android.util.Log;

/**
 * Static log calls for failures that the callers report and then go on from (each returns normally).
 */
public final class Logger6 {
    private static final String TAG = "Logger6";

    private Logger6() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(Object value, String prefix) {
        Log.w(TAG, prefix + value);
    }

    public static void reportCheckFailure(String message) {
        Log.e(TAG, message);
    }

    public static void uninitializedProperty(String propertyName) {
        Log.e(TAG, "lateinit property " + propertyName + " has not been initialized");
    }

    public static void reportWithValue(Object value, String prefix) {
        Log.e(TAG, prefix + value);
    }

    public static void reportFormatted(String format, Object[] args) {
        Log.e(TAG, String.format(format, args));
    }

    /** The parts are joined in order, as String.valueOf gives each. */
    public static void invalidType(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.e(TAG, message.toString());
    }
}
