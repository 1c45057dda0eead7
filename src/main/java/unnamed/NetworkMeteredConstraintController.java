package unnamed;

/**
 * Takes all of its behaviour from the superclass and only supplies the tracker.
 */
public final class NetworkMeteredConstraintController extends androidx.work.impl.constraints.controllers.a {
    static {
        WorkLogger.tag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredConstraintController(NetworkStateTracker tracker) {
        super(tracker);
    }
}
