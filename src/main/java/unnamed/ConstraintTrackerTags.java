/*
 * Holds one shared log tag, built with the work library's Logger prefix helper.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackerTags {
   public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
}
