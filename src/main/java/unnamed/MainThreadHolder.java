/*
 * Records the main looper thread's id once at class load and falls back to -1 when that lookup
 * throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long mainThreadId;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            id = -1;
        }
        mainThreadId = id;
    }
}
