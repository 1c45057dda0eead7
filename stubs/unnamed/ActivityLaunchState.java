package unnamed;

/**
 * Stand-in for papa's record of an activity's creation (papa is not served), which the tree's
 * ActivityLifecycleTracker keeps per activity: whether the creation is still in the main-thread
 * message that created it, and whether the activity was created with saved state.
 */
public final class ActivityLaunchState {
    public final boolean created;
    public final boolean restoredState;

    public ActivityLaunchState(boolean created, boolean restoredState) {
        this.created = created;
        this.restoredState = restoredState;
    }
}
