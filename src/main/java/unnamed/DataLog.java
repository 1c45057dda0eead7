package unnamed;

import androidx.work.Logger;

/** The log tag of WorkManager's Data, read when a value's array is stored. */
public final class DataLog {
    public static final String TAG = Logger.tagWithPrefix("Data");

    private DataLog() {
    }
}
