/*
 * Holds one log tag, built by androidx.work's Logger from a short name.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackingWorkerTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
