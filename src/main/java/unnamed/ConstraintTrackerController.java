package unnamed;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * The constraint controllers that differ only in the constraint they check, one kind each: 0 battery charging,
 * 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low. The battery and storage trackers
 * give a Boolean, the network ones a NetworkState.
 */
public final class ConstraintTrackerController extends androidx.work.impl.constraints.controllers.a {
    public final byte kind;

    public ConstraintTrackerController(ConstraintTracker tracker, byte kind) {
        super(tracker);
        this.kind = kind;
    }

    /** The stop reason WorkManager reports for each constraint. */
    @Override
    public int a() {
        switch (kind) {
            case 0: return 6;
            case 1: return 5;
            case 4: return 9;
            default: return 7;
        }
    }

    @Override
    public boolean b(WorkSpec workSpec) {
        switch (kind) {
            case 0: return workSpec.constraints.requiresCharging();
            case 1: return workSpec.constraints.requiresBatteryNotLow();
            case 2: return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3: return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
            default: return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public boolean c(Object value) {
        switch (kind) {
            case 2: {
                NetworkState state = (NetworkState) value;
                return !state.isConnected();
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                return !state.isConnected() || state.isMetered();
            }
            default:
                return !((Boolean) value);
        }
    }
}
