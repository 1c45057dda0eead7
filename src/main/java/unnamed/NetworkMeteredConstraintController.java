/*
 * Passes a network-state ConstraintTracker straight to its superclass and adds no behavior;
 * loading the class computes a prefixed log tag and discards it.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class NetworkMeteredConstraintController extends androidx.work.impl.constraints.controllers.a {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredConstraintController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }
}
