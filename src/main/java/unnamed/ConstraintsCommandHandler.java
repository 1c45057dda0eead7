package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public static final String TAG = WorkLogger.makeTag("ConstraintsCmdHandler");
    public final androidx.work.impl.constraints.a constraintsTracker;
    public final int workSpecIndex;

    /**
     * The tracker is built from the constraint trackers owned by the dispatcher's manager. The i
     * argument is kept as workSpecIndex.
     */
    public ConstraintsCommandHandler(Context context, WorkClock clock, int i, AlarmDispatcher dispatcher) {
        this.workSpecIndex = i;
        ConstraintTrackers trackers = dispatcher.manager.trackers;
        this.constraintsTracker = new androidx.work.impl.constraints.a(trackers);
    }
}
