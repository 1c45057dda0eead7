/*
 * Builds a constraints tracker from the WorkManager trackers of the given context and stores the
 * int argument. The clock and dispatcher are accepted but not kept.
 */
package unnamed;

import android.content.Context;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.constraints.trackers.Trackers;

public final class ConstraintsCommandHandler {
    /**
     * Logger tag with the WorkManager prefix, shared by every instance.
     */
    public static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    public final androidx.work.impl.constraints.a constraintsTracker;
    public final int workSpecIndex;

    public ConstraintsCommandHandler(Context context, Clock clock, int i, SystemAlarmDispatcher dispatcher) {
        // Stored exactly as given, with no range check.
        this.workSpecIndex = i;
        // The dispatcher's manager is the WorkManager instance (its getter is package-private).
        Trackers trackers = WorkManagerImpl.getInstance(context).getTrackers();
        this.constraintsTracker = new androidx.work.impl.constraints.a(trackers);
    }
}
