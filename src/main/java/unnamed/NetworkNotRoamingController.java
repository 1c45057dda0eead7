/*
 * A WorkManager constraint controller for work requiring a non-roaming network. It claims specs
 * whose required network type is NOT_ROAMING and reports the tracked network state as constraining
 * when it is disconnected or roaming.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends androidx.work.impl.constraints.controllers.a {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker<NetworkState> trackers) {
        super(trackers);
    }

    @Override
    public final int a() {
        return 7;
    }

    @Override
    public final boolean b(WorkSpec workSpec) {
        // Only NOT_ROAMING matches; specs needing any other network type are left to other
        // controllers.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean c(Object o) {
        // Returns true when disconnected, or connected but roaming; false only when connected and
        // not roaming.
        NetworkState networkState2 = (NetworkState) o;
        return !networkState2.isConnected() || !networkState2.isNotRoaming();
    }
}
