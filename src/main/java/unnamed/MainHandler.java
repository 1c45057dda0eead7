/*
 * Shares one Handler bound to the main Looper, for posting work onto the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
