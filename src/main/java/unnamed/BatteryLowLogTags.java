package unnamed;

import androidx.work.Logger;

/** The battery-not-low tracker's log tag, as BatteryLogTags gives the charging tracker's. */
public abstract class BatteryLowLogTags {
   public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");
}
