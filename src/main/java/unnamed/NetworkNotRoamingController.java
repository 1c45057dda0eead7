package unnamed;

import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends androidx.work.impl.constraints.controllers.a {
    static {
        WorkLogger.makeTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(StateTracker trackers) {
        super(trackers);
    }

    @Override
    public final int a() {
        // Returns the fixed value 7.
        return 7;
    }

    @Override
    public final boolean b(Metadata2 workSpec) {
        // Applies only to work whose required network type is NOT_ROAMING.
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean c(Object o) {
        NetworkState networkState2 = (NetworkState) o;
        // True when the device is disconnected or is roaming.
        return !networkState2.isConnected || !networkState2.isNotRoaming;
    }
}
