/*
 * Holds the WorkManager log tag for StorageNotLowTracker with the library prefix added, built once
 * when the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class StorageNotLowTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("StorageNotLowTracker");
        TAG = tagWithPrefix;
    }
}
