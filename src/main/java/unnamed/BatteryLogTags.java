/*
 * Holds one shared log tag, built with WorkManager's Logger.tagWithPrefix from a fixed name.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryLogTags {
   public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");
}
